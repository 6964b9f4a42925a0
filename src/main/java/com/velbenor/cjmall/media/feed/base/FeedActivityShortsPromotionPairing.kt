/*
 * Joins a shorts result and promotion info into one Pair, in the shape of a two-argument suspend
 * transform.
 */
package com.velbenor.cjmall.media.feed.base

import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel

/**
 *
 * 피드 화면 - shortsList, promotionInfo Pairing 람다
 *
 */
class FeedActivityShortsPromotionPairing : suspend (FeedShortsModel.ShortsResult?, PromotionInfoEntity?) -> Pair<FeedShortsModel.ShortsResult?, PromotionInfoEntity?> {
    override suspend fun invoke(
        shortsResult: FeedShortsModel.ShortsResult?,
        promotionInfoResponse: PromotionInfoEntity?
    ): Pair<FeedShortsModel.ShortsResult?, PromotionInfoEntity?> {
        // Either value may be null, and both pass through unchanged without checks.
        return Pair(shortsResult, promotionInfoResponse)
    }
}
