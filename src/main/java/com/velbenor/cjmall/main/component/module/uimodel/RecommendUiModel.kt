package com.velbenor.cjmall.main.component.module.uimodel

/**
 * 추천 UI 모델
 */
data class RecommendUiModel(
    val dataSource: String? = null,  // 데이터 소스
    val recomModelId: String? = null // 추천 모델 ID
)
