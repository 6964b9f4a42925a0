package com.velbenor.cjmall.media.feed.base

/**
 *
 * 피드 화면 - 피드에 상품리스트 데이터 dismiss 람다
 *
 */
class FeedActivityProductListDismissListener(
    private val fragment: FeedBaseFragment,
    private val activity: FeedActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.hideUiViewLayouts(false) // ui 보임
        // Clearing the reference makes later dismiss actions skip the closed dialog.
        activity.productListDialog = null
    }
}
