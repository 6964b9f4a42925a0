package com.velbenor.cjmall.liveshowtab.calendar.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.log.liveshow.LogLiveShowCalendar

/**
 * 라이브쇼 탭 편성표(타임라인) 데이터 Model Class
 *
 * @param data      상세 편성 데이터
 * @param titleText 타이틀 텍스트
 * @param logGA     로그
 */
data class LiveShowCalendarTimelineModel(
        val data: LiveShowCalendarDetailModel.BroadCastItem?,
        val titleText: String?,
        val logGA: LogLiveShowCalendar ?= null
) : LiveShowBaseModel() {

    /**
     * Returns a constant, so every timeline row, whether a date header or a broadcast item,
     * reports the same module type.
     */
    override fun getModuleType(): String {
        return "LiveShow-Calendar-Timeline"
    }
}
