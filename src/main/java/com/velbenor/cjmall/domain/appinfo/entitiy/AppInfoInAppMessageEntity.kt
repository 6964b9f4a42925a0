package com.velbenor.cjmall.domain.appinfo.entitiy

/**
 * Both fields default to null, so absent values stay null.
 */
data class AppInfoInAppMessageEntity(
    val enable: String? = null, //사용 여부
    val maxAgeInSeconds: Int? = null //캐시 만료 시간(초)
)
