/*
 * Pairs a broadcast date with its schedule entries; both fields default to null.
 */
package com.velbenor.cjmall.domain.broadcastschedule.entity

data class BroadcastScheduleEntity(
    val bdDt: String? = null,
    val scheduleList: List<BroadcastSheduleInfo>? = null
)
