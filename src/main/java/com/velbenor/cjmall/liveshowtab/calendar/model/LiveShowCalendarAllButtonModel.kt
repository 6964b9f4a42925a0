/*
 * Models the schedule's all-button row, holding its day, time and log data under a fixed module
 * type string.
 */
package com.velbenor.cjmall.liveshowtab.calendar.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.log.liveshow.LogLiveShowCalendar

/**
 * 편성표 > 전체 버튼
 */
data class LiveShowCalendarAllButtonModel(
    val day: String?,
    val time: String?,
    val logGA: LogLiveShowCalendar?
) : LiveShowBaseModel() {
    override fun getModuleType(): String = "LiveShow-Calendar-AllButton"

    /**
     * Returns null whenever apiTupleModel or its dpCateModuleId is null.
     */
    override fun getDpModuleId(): String? {
        return apiTupleModel?.dpCateModuleId
    }
}
