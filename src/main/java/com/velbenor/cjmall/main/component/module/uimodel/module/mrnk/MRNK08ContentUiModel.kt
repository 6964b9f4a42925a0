package com.velbenor.cjmall.main.component.module.uimodel.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * [파일설명]
 * MRNK08A 인기 / 실시간 랭킹 모듈의 컨텐츠 정보 모델 클래스
 */
class MRNK08ContentUiModel: BaseContentListItemUiModel() {
    var dataSource: String? = null // 선정기준 정보  01: 라이브쇼,02: 하이라이트/캐치앤샵,03: 베스트
    /**
     * One entry per category, chosen by categoryIndex; only the first content's list is read by
     * MRNK08AItemListUiModel.
     */
    var categoryRankList: List<MRNK08CategoryRankUiModel>? = null
    var recomModelId: String? = null // 추천모델ID
    var recomApplyTit: String? = null // 선정기준에 따른 타이틀 - AI/LSTM/PAI
    var n02RecomApplyTit: String? = null // API Data Model 02: 하이라이트/캐치앤샵 타입일 경우에만 존재, String
    var recomApplyTooltipUseYn: String? = null //추천 모델 툴팁 사용 여부
    var recomApplyTooltipCnts: String? = null //툴팁 컨텐츠
    var adMarkYn: String? = null // 광고마크 노출 여부
}
