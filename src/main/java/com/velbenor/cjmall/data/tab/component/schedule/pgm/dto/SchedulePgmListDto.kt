/*
 * Holds the raw schedule response: the program JSON array, recomDpSeq and the server time, all
 * nullable.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.dto

import org.json.JSONArray

class SchedulePgmListDto(
        val programList: JSONArray? = null,
        val recomDpSeq: Int? = null,
        val serverTime: String? = null
)
