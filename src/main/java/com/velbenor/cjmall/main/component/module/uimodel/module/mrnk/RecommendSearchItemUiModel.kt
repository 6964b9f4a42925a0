/*
 * Holds one ranked search-recommendation entry. Rank and item code are fixed at construction,
 * while the display index and review fields are mutable and default to zero or null.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

data class RecommendSearchItemUiModel(
    val rank: Int = 0,
    val itemCd: String? = null,
    val itemInfo: ItemInfoUiModel? = null,
    var displayItemIndex: Int = 0,
    var reviewNo: String? = null,
    var reviewKindCd: String? = null,
    var reviewSumryCnts: String? = null,
    var displayReviewCnts: String? = null,
    var displayType: String? = null
)
