/*
 * Nullable settings: a text enable flag, three integer sample rates and a host list.
 */
package com.velbenor.cjmall.appInfo.model

data class DataDog(
    val enable: String?,
    val sessionSampleRate: Int?,
    val sessionReplaySampleRate: Int?,
    val telemetrySampleRate: Int?,
    val webViewTrackingHosts: ArrayList<String>?
)
