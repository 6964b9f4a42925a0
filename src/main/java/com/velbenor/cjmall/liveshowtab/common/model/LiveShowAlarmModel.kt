package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 라이브쇼 알람에 설정할 데이터 모델
 * programCode: 프로그램 코드
 */
data class LiveShowAlarmModel(
        val nightBdYn: Boolean,
        val programCode: String?,
        val isLargeView: Boolean?,
        val visibleView: Boolean,
        val logoImageUrl: String?,
        val programName: String?,
        val scheStrDtm: String?
)
