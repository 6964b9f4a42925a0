package com.velbenor.cjmall.abtest

/**
 * 파이어베이스 AB테스트 앱 정보 모델
 */
data class FirebaseABTestAppInfo(
    val enable: String? = null,
    val idList: ArrayList<FirebaseABTestIdData>? = null
)
