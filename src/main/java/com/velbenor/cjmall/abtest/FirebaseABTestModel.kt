package com.velbenor.cjmall.abtest

/**
 * Covariant in T, so a model of a subtype fits a supertype.
 */
data class FirebaseABTestModel<out T>(
    val bucket: String?, // 버킷값
    val active: String?,
    val testId: String?, // 테스트 아이디
    val target: T // 모델 타겟
)
