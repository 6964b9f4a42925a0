package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 카테고리 랭킹 형태 Entity
 */
class RankItemEntity {

    /**
     * 상품 정보 Entity
     */
    var itemInfo: ItemInfoEntity? = null
        /**
         * Every field is read-only outside this class and stays null unless set from within it.
         */
        private set

    /**
     * 카테고리 랭킹
     */
    var rank : String? = null
        private set

    /**
     * 리뷰 종류 코드
     */
    var reviewKindCd : String? = null
        private set

    /**
     * 리뷰 번호
     */
    var reviewNo : String? = null
        private set

    /**
     * 리뷰 요약
     */
    var reviewSumryCnts : String? = null
        private set
}
