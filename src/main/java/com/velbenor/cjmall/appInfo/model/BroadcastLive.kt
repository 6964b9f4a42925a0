/*
 * Immutable holder of three nullable integer interval and duration settings.
 */
package com.velbenor.cjmall.appInfo.model

data class BroadcastLive(
    val pollingIntervalSeconds: Int?,
    val refreshIntervalSeconds: Int?,
    val mlcPollingDurationSeconds: Int?
)
