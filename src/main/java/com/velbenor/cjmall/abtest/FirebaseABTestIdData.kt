package com.velbenor.cjmall.abtest

/**
 * 파이어베이스 AB테스트 id 정보 모델
 */
data class FirebaseABTestIdData(
    val startDate: String? = null,
    val endDate: String? = null,
    val id: String? = null
)
