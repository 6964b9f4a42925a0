package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * 카테고리 랭킹 정보를 가진 모듈 타입
 */
class MRNK08CategoryRankEntity {
    /**
     * These are vals with null defaults, so only Gson deserialization fills them.
     */
    val ctgId: String? = null
    val ctgNm: String? = null
    var liveShowRankList: List<LiveShowRankEntity>? = null
}
