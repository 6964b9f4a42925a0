package com.velbenor.cjmall.media.feed.base

/**
 *
 * 피드 화면 - 상품 리스트 바인딩 dismiss 람다
 *
 */
class FeedActivityBindingDismissProductListAction(
    private val activity: FeedActivity,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no product list dialog is currently held.
        activity.productListDialog?.dismiss()
    }
}
