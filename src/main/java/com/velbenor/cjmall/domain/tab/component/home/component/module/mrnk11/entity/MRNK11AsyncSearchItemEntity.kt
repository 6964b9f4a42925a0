/*
 * Data class for one ranked MRNK11 search item; rank defaults to 0 and the other fields to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MRNK11AsyncSearchItemEntity(
    val rank: Int = 0,
    val itemCd: String? = null,
    val itemInfo: ItemInfoEntity? = null,
    var reviewNo: String? = null,
    var reviewKindCd: String? = null,
    var reviewSumryCnts: String? = null
)
