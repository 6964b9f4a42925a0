/*
 * Collects paired shorts and promotion results and updates the feed activity from them. The caller
 * owns firstCollect and shares it by reference, so the first emission only clears it. Later
 * emissions that carry both values either show the pager with the new list or report a feed error.
 */
package com.velbenor.cjmall.media.feed.base

import android.view.View
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.media.feed.shorts.data.FeedShortsModel
import com.velbenor.common.util.OShoppingLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 피드 화면 - startCollect collect 시 flowCollector 람다
 *
 */
class FeedActivityStartCollectCollector(
    private val activity: FeedActivity,
    private val firstCollect: Ref.BooleanRef,
) : FlowCollector<Pair<FeedShortsModel.ShortsResult?, PromotionInfoEntity?>> {
    override suspend fun emit(value: Pair<FeedShortsModel.ShortsResult?, PromotionInfoEntity?>) {
        val (shortsResult, promotionInfoResponse) = value

        OShoppingLog.DEBUG_LOG(
            "Promotion",
            "${activity.getPromotionNumber()} collect, promotionInfoResponse: $promotionInfoResponse, shortsResult: $shortsResult, firstCollect: ${firstCollect.element}"
        )

        // 첫 collect는 처리하지 않고 플래그만 해제
        if (promotionInfoResponse != null && shortsResult != null && !firstCollect.element) {
            // A null or empty shorts list is an error: TOAST when the pager already has items,
            // such as 3, and full VIEW when it has 0.
            if (CommonUtil.isNullOrZeroSizeForList(shortsResult.shortsList)) {

                // 받은 목록이 비어 있을 경우. -> 화면에 항목이 없으면 전체 화면 error, 있으면 toast
                // 이 때는 view 다시 보여주지 않음.
                val feedErrorViewType =
                    if (activity.pagerAdapter.itemCount > 0) FeedViewModel.FeedErrorViewType.TOAST else FeedViewModel.FeedErrorViewType.VIEW
                activity.feedViewModel.handleFeedError(feedErrorViewType)
            } else {
                activity.binding?.feedPager?.visibility = View.VISIBLE

                activity.updateFeedList(shortsResult)
            }
        } else {
            // Reached on the first emission or when either value is null; it only clears the flag,
            // and nothing is shown.
            firstCollect.element = false
        }
    }
}
