/*
 * Item card 02 unit that reports the left or right module type code according to isLeftView.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 모듈 추출단위 - 아이템 카드02
 */
class MUNTItemCard02UnitEntity : MUNTItemUnitEntity() {
    var isLeftView: Boolean = true
    override fun getModuleType(): String?
        {
            return if (isLeftView) ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_LEFT.tpCd
            else ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_RIGHT.tpCd
        }

    /**
     * addContentDataForDoubleItems sets this on the blank right cell that pads an odd final row.
     */
    var isEmpty : Boolean = false
}
