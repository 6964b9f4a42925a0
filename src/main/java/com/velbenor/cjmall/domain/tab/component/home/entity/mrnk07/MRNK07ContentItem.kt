package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 카테고리 랭킹 컨텐츠 아이템
 */
class MRNK07ContentItem: BaseContentListItem() {

    /**
     * 해당 아이템의 카테고리 정보
     */
    var categoryRankList: MutableList<SortingTabContent>? = null
        /**
         * Callers can only read these fields. Only this class can assign them.
         */
        private set

    /**
     * 광고 마크 여부
     */
    var adMarkYn: String? = null
        private set
}
