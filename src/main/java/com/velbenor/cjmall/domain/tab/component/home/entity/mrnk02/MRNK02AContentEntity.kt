package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 랭킹 콘텐츠
 */
class MRNK02AContentEntity : BaseContentListItem() {

    /**
     * 모듈에 들어가는 카테고리별 상품랭킹 리스트
     */
    var categoryRankList: List<MRNK02ACategoryRankEntity>? = null

    /**
     * 표시건수
     */
    var dispCnt: Int? = null
        /**
         * These four setters are private and nothing here assigns them, so from outside this class
         * the fields are read-only.
         */
        private set

    /**
     * 랭킹 타입 코드
     */
    var rankTpCd: String? = null
        private set

    /**
     * 데이터 출처
     */
    var dataSource: String? = null
        private set

    /**
     * 갱신일시
     */
    var renewalDate: String? = null
        private set
}
