package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent

/**
 * Apart from useTitle, every field is read-only outside this class. dispCnt is held as a String,
 * not a number.
 */
class MRNK10ContentEntity: BaseContentListItem() {

    /**
     * 모듈 타이틀 유무
     */
    var useTitle: Boolean = false

    /**
     * 광고 마크 여부
     */
    var adMarkYn: String? = null
        private set

    /**
     * 컨텐츠 리스트 변환 entity
     */
    var srttbList: MutableList<RankSortingTabContent>? = null
        private set

    var tgtItemTpCd: String? = null
        private set

    /**
     * 표시 갯수
     */
    var dispCnt: String? = null
        private set

    /**
     * 카테고리 랭킹의 갱신 일자
     */
    var renewalDate: String? = null
        private set

    /**
     *  다음 리스트를 호출하기 위한 토큰 값
     */
    var nextToken: String? = null
        private set

    /**
     * 랭킹의 데이터소스
     */
    var dataSource: String? = null
        private set
}
