package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * 모듈 추출단위 - 아이템 카드05 ( 아이템 리스트 )
 */
class MUNTItemCard05UnitEntity : MUNTItemUnitEntity() {
    /**
     * The type code is fixed for every card05 instance.
     */
    override fun getModuleType(): String?
        = ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT.tpCd

    var displayContentHgt: Int = 0  // Content 크기 변경여부 확인
    var displayContentWdt: Int = 0  // Content 크기 변경여부 확인

    var postion : Int = 0   // 현재 position
    var isAutoSwipe = true  // 자동 스와이프 상태 변경
    /**
     * Starts as null, so readers must handle the case where no state has been stored.
     */
    var savedInstance: Parcelable? = null

    companion object {
        const val MODULE_ITEM_INFO_HEIGHT = 162
    }
}
