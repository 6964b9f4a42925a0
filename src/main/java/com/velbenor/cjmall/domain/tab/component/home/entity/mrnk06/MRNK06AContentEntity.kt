/*
 * Holds one category's brand ranking as a display module, with expand and scroll state; ScrollInfo
 * records a scroll position, an offset and a brand code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * MRNK06A content
 */

class MRNK06AContentEntity : ModuleModel {

    var dpSeq: String? = null

    var ctgNm: String? = null

    var ctgId: String? = null

    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var rankList: List<BrandRankEntity>? = null

    /**
     * Nullable, yet it defaults to -1 rather than null.
     */
    var expandPosition: Int? = -1

    var runFirstExpandAnimation: Boolean = false

    var scrollInfo: ScrollInfo? = null

    /**
     * Mutable data class, so its fields can change in place; equality compares all three fields.
     */
    data class ScrollInfo(
        var scrollPos: Int = 0,
        var scrollOffset: Int = 0,
        var brandCd: String? = null
    )

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK06A_CONTENT.tpCd
    }

    override fun getDpModuleId(): String? {
        return this.moduleBaseInfo?.modulId?.toString()
    }
}
