package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk08

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 이형 모듈_쇼핑 키워드 정렬 티커 타입
 *
 * Total Content 정보를 가진 모듈 타입
 */
class MRNK08ContentEntity : BaseContentListItem() {
    // * 로깅 데이터 관련 시작 *//
    var recomModelId: String? = null

    var dataSource: String? = null
    // * 로깅 데이터 관련 끝 *//

    // * 정렬 탭 관련 시작 *//
    val categoryRankList: List<MRNK08CategoryRankEntity>? = null
    // * 정렬 탭 관련 끝 *//

    // * ToolTip, Title 관련 시작 *//
    val n02RecomApplyTit: String? = null
    val recomApplyTit: String? = null
    val recomApplyTooltipUseYn: String? = null
    val recomApplyTooltipCnts: String? = null
    // * ToolTip, Title 관련 끝 *//

    val adMarkYn: String? = null
}
