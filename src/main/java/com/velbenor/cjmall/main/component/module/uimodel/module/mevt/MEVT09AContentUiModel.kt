package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

/**
 * MEVT09A CONTENT 모듈 데이터
 *
 * 주요 필드:
 * - adMarkYn: 광고 마크 여부
 * - recomApplyTit, commonTit: 타이틀 정보
 */
data class MEVT09AContentUiModel(
    val adMarkYn: String? = null, // 광고 마크 여부
    val recomApplyTit: String? = null,
    val commonTit: String? = null,
) : BaseContentListItemUiModel()
