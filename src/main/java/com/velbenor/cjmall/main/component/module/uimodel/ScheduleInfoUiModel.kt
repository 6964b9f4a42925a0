package com.velbenor.cjmall.main.component.module.uimodel

/**
 * 스케줄 정보 UI 모델
 */
data class ScheduleInfoUiModel(
    val scheId: Int? = null,
    val scheBlkId: String? = null,
    val scheBlkSseq: Int? = null
)
