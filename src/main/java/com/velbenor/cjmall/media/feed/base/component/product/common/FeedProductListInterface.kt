package com.velbenor.cjmall.media.feed.base.component.product.common

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.media.feed.shorts.FeedShortsViewModel

/**
 * Feed Product List Interface Define
 */
class FeedProductListInterface {

    /**
     * Feed 상품 목록 컨트롤 인터페이스
     */
    interface FeedProductListListener {
        /** Feed 상품목록 뷰 상태 업데이트 */
        fun updateFeedProductListLayout(viewState: FeedShortsViewModel.AsyncViewState?)
        /** Feed 상품목록 데이터 업데이트 */
        fun updateFeedProductListData(
            productList: List<ItemInfoEntity>?,
            feedId: String?,
            feedName: String?,
            recomModelId: String?,
            dataSource: String?
        )
        /** Feed 상품 상세 화면 이동 */
        fun goToProductDetailPage(url: String?)
    }
}
