package com.velbenor.cjmall.module.model.tv.ranking.item

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * tv 랭킹 아이템 데이터 모델
 */
data class TvRankingItem(
    val rank: Int?,
    val schdItemYn: String?,
    val broadType: String?,
    val bdStrDtm: String?,
    val bdStrDtmFrmt: String?,
    val itemInfo: ItemInfo?,
    val tagFlagInfo: TagFlagInfo?
)
