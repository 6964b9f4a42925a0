/*
 * Module entity for a full-item banner card unit. It reports its type code and carries position,
 * sequence numbers and measured heights for display.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import android.os.Parcelable

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MUNTBannerItemCardUnitEntity: ModuleEntity<MUNTBannerItemCardUnitContentEntity>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT.tpCd
    }

    var position: Int = 0

    var contentSeq: Int? = null

    var unitSeq: Int? = null

    // Resume 될 경우 재세팅하기 위한 인스턴스
    var savedInstance: Parcelable? = null

    /**
     * The item, content and pager heights all default to 0 and are plain mutable fields, so each
     * holds whatever was last assigned.
     */
    var itemHgt = 0

    var displayContentHgt = 0

    var isContentLast: Boolean = false

    // 페이저 노출 높이
    var displayPagerHgt = 0

    companion object {
        // 최대 아이템 수.
        const val MAX_ITEM_COUNT = 2
    }
}
