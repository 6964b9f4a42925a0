package com.velbenor.cjmall.abtest

/**
 * 실시간 로깅을 위한 ABTest 구글 애널리틱스
 */
data class AbTestLiveLogForGA(
    val ec: String? = null, // 이벤트 카테고리
    val ea: String? = null, // 이벤트 액션
    val cd56: String? = null,
    val cd75: String? = null,
    val cd76: String? = null
)
