/*
 * On a product type toggle, hides the fragment's UI layouts, then logs the toggle with the feed
 * id, title and current product type.
 */
package com.velbenor.cjmall.media.feed.base

import com.velbenor.cjmall.media.feed.base.component.product.common.FeedProductTypeView

/**
 *
 * 피드 화면 - product 상세 보기, 간단하게 보기 setOnToggleProductType 람다
 *
 */
class FeedActivityToggleProductTypeAction(
    private val fragment: FeedBaseFragment,
    private val activity: FeedActivity,
) : () -> Unit {

    override fun invoke() {
        fragment.hideUiViewLayouts(true)
        // The view model's product type is cast to a nullable ProductType, so an unset value is
        // logged as null.
        activity.logFeed.sendToggleProductType(
            fragment.feedEntity?.feedInfo?.feedId,
            fragment.feedEntity?.title,
            activity.feedViewModel.productType.value as FeedProductTypeView.ProductType?
        )
    }
}
