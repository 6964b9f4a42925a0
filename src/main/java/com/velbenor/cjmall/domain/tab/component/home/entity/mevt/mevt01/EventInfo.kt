/*
 * Holds one event or exhibition entry: banner, display period strings, offers, and mutable fields
 * that callers fill in later, such as index, module info and tab names. It serves as both a module
 * model and a sticky item. Its module and group ids come from moduleBaseInfoEntity, so they are
 * only meaningful once that field is set.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class EventInfo(
    val bannerImgUrl: String? = null,
    val benefitCd: String? = null,
    val dpEndDtm: String? = null,
    val dpStrDtm: String? = null,
    val offerList: List<Offer>? = null,
    val plnExhbId: String? = null,
    val plnExhbNm: String? = null,
    val plnExhbUrl: String? = null,
    var categoryIndex: Int = 0,              // 카테고리 인덱스
    var itemSeq: Int = 0,
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null,
    var linkMatrNm: String? = null,
    var srttbNm: String? = null,
    var srttbFavrGbCd: String? = null,
    var dpSeq: String? = null

) : ModuleModel, StickyItem {
    /**
     * Returns modulId as a string, or null when no module info is attached.
     */
    override fun getDpModuleId(): String? {
        try {
            return moduleBaseInfoEntity?.modulId?.toString()
        } catch (e: Exception) {
            return null
        }
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT01A_ITEM.tpCd
    }

    override fun getItemGroupId(): Int {
        // Uses the same modulId-or-minus-one rule as MEVT01Entity, so an item and its header with
        // the same modulId report the same group id.
        return moduleBaseInfoEntity?.modulId ?: -1
    }
}
