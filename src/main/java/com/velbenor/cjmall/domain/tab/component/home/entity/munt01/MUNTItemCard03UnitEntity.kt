package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 모듈 추출단위 - 아이템 카드03 ( 아이템 리스트 )
 */
class MUNTItemCard03UnitEntity : MUNTItemUnitEntity() {
    /**
     * The type code is fixed, so every instance reports the same card03 unit code.
     */
    override fun getModuleType(): String?
        = ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT.tpCd

    var displayContentHgt: Int = 0  // Content 크기 변경여부 확인
}
