package com.velbenor.cjmall.media.feed.base

import com.velbenor.cjmall.media.feed.base.data.FeedModel

/**
 *
 * 피드 화면 - 피드에 상품 리스트 데이터 요청 람다
 *
 */
class FeedActivityBindingRequestProductAction(
    private val fragment: FeedBaseFragment,
    private val feedEntity: FeedModel.FeedEntity?,
) : () -> Unit {
    /**
     * Passes the first product's item code only; a null entity, an empty list or missing info
     * passes null.
     */
    override fun invoke() {
        fragment.requestProductList(feedEntity?.productList?.getOrNull(0)?.itemBaseInfo?.itemCd)
    }
}
