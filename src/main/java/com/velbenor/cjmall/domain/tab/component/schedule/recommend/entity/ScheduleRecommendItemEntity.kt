/*
 * Holds one recommended schedule entry, with its rank, item and program codes, banner and link
 * values, and optional item info. Equality and copy cover all eleven properties, and each one
 * defaults to 0 or null.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class ScheduleRecommendItemEntity(
    val rank: Int = 0,
    val itemCd: String? = null,
    val pgmCd: String? = null,
    val pgmUrl: String? = null,
    val pgmNm: String? = null,
    val pgmBannerImgUrl: String? = null,
    val pgmTypeCd: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkMatrNm: String? = null,
    val itemInfo: ItemInfoEntity? = null
) {
    /**
     * Three program type code strings, kept as compile-time constants.
     */
    companion object {
        const val TV_PGM_TYPE_CODE = "TV"
        const val TV_PLUS_PGM_TYPE_CODE = "TVPLUS"
        const val MLC_PGM_TYPE_CODE = "MLC"
    }
}
