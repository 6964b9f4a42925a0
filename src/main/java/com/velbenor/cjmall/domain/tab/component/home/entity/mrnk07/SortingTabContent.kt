package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07

/**
 * 카테고리별 컨텐츠 리스트 조회 Entity
 */
class SortingTabContent {

    /**
     * 진열순서
     */
    var dpSeq: String? = null
        /**
         * Each field can be read but never assigned from outside this class, and is null until
         * set.
         */
        private set

    /**
     * 카테고리 코드
     */
    var ctgId: String? = null
        private set

    /**
     * 카테고리 명
     */
    var ctgNm: String? = null
        private set

    /**
     * 카테고리별 랭킹 형태 Entity
     */
    var rankList: MutableList<RankItemEntity>? = null
        private set

}
