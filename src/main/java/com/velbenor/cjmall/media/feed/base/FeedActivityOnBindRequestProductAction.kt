/*
 * On bind, requests the product list for the fragment's first product item code, or null if there
 * is none.
 */
package com.velbenor.cjmall.media.feed.base

/**
 * 바인딩 시 상품 목록 요청.
 */
internal class FeedActivityOnBindRequestProductAction(private val fragment: FeedBaseFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestProductList(fragment.feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd)
    }
}
