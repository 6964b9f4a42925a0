package com.velbenor.cjmall.media.feed.base

/**
 * 바인딩 시 상품 목록 제거.
 */

internal class FeedActivityOnBindDismissProductListAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() {
        // No-op when the product list dialog is already null.
        activity.productListDialog?.dismiss()
    }
}
