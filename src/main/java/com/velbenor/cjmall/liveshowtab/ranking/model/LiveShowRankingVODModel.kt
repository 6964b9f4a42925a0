/*
 * Holds one ranked video entry for the live-show ranking list. The repository overwrites index
 * with the entry's 1-based position once a response arrives; the other fields come from the
 * response.
 */
package com.velbenor.cjmall.liveshowtab.ranking.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.module.model.ItemInfo

data class LiveShowRankingVODModel(
    var index: Int = 0,
    var categoryName: String?,
    var isEmptyData: Boolean = false,
    val bdCd: String? = null,
    val bdTit: String? = null,
    val pvCnt: String? = null,
    val thumbImg: String? = null,
    val cateId: String? = null,
    val linkUrl: String? = null,
    val highLightUrl: String? = null,
    val itemCode: String? = null,
    val itemInfo: ItemInfo? = null,
    val pgmCd: String?,
    val pgmNm: String?
) : LiveShowBaseModel()
