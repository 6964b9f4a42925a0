/*
 * Holds the bdDt string with the raw, still unparsed JSON schedule array.
 */
package com.velbenor.cjmall.data.broadcastschedule.dto

import org.json.JSONArray

data class BroadcastScheduleDto(
    val bdDt: String,
    val scheduleList: JSONArray
)
