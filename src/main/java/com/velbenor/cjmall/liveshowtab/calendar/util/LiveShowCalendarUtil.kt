/*
 * Turns schedule responses into adapter rows and pushes them into the live show tab adapter.
 * getNearestScheduledDay and isValidData compare result.displayDate with the bdDtm of each
 * scheDataListTuple entry as plain strings, and treat scheYn == "Y" as scheduled. setTimelineData
 * flattens broadcast items into date header rows and item rows, optionally followed by an
 * all-button row. updateTimelineList and updateCalendarRefreshLayout both call updateItem with
 * CALENDAR_TITLE and the same four view types. They differ only in the rows they supply: timeline
 * rows or a single refresh model.
 */
package com.velbenor.cjmall.liveshowtab.calendar.util

import android.text.TextUtils
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarAllButtonModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarRefreshModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarTimelineModel
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface
import com.velbenor.cjmall.main.adapter.LiveShowTabItemAdapter
import com.velbenor.log.liveshow.LogLiveShowCalendar

/**
 * 편성표 UTIL
 */
class LiveShowCalendarUtil {
    companion object {
        /**
         * 날짜 변경
         * @param date 기존 날짜
         * @return 변경된 날짜
         */
        private fun convertDateFormat(date: String?): String {
            // Null or empty input returns "" without parsing.
            if(TextUtils.isEmpty(date))
                return ""

            // Input is expected as yyyy-MM-dd'T'HH:mm:ss, and the output keeps only the
            // eight-digit yyyyMMdd day part. setTimelineData compares that form with displayDay.
            val convertDate = ConvertUtil.getStringtoDate(date, "yyyy-MM-dd'T'HH:mm:ss")
            return ConvertUtil.getDateToString(convertDate, "yyyyMMdd")
        }

        /**
         * 현재 보여주고 있는 일자 기준 가장 인접한 편성일
         * @param data 편성표 데이터
         * @return 현재 일자 기준 가장 인접한 편성일
         */
        fun getNearestScheduledDay(data: LiveShowCalendarDetailModel): String? {
            var displayDate: String? = null
            var scheduledDay: String? = null

            displayDate = data.result?.displayDate
            val scheDatelistTuple = data.result?.scheDataListTuple
            var isCheck = false

            if(displayDate != null && scheDatelistTuple != null) {
                // Single pass over the list. Before displayDate is found, each scheduled entry
                // overwrites scheduledDay. After it is found, the first scheduled entry wins and
                // the loop breaks. Example: A(Y), B(N), C=displayDate, D(N), E(Y) returns E.
                // Without E it returns A. If displayDate never matches, the last scheduled entry
                // is returned. A null displayDate or a null list returns null.
                for(i: Int in 0 until scheDatelistTuple.size) {
                    if(isCheck) {
                        if(scheDatelistTuple[i].scheYn == "Y") {
                            scheduledDay = scheDatelistTuple[i].bdDtm
                            break
                        }
                    } else {
                        // The entry equal to displayDate is never itself returned, even when it is
                        // scheduled.
                        if(scheDatelistTuple[i].bdDtm == displayDate) {
                            isCheck = true
                        } else {
                            if (scheDatelistTuple[i].scheYn == "Y") {
                                scheduledDay = scheDatelistTuple[i].bdDtm
                            }
                        }
                    }
                }
            }
            return scheduledDay
        }

        /**
         * 데이터가 유효한지 체크
         * @param data 편성표 데이터
         * @return boolean
         */
        fun isValidData(data: LiveShowCalendarDetailModel): Boolean {
            // Returns true only if the first entry whose bdDtm equals displayDate has scheYn "Y".
            // No match, a null displayDate or a null list gives false.
            var ret = false
            var displayDate: String? = data.result?.displayDate
            var scheduledDay: String? = null

            val scheDatelistTuple = data.result?.scheDataListTuple

            if(displayDate != null && scheDatelistTuple != null) {
                for (i: Int in 0 until scheDatelistTuple.size) {
                    if(scheDatelistTuple[i].bdDtm == displayDate) {
                        scheduledDay = scheDatelistTuple[i].scheYn
                        break
                    }
                }

                if(scheduledDay == "Y") {
                    ret = true
                }
            }
            return ret
        }

        /**
         * 타임라인 데이터 셋팅
         * @param list 방송데이터
         * @param displayDay 현재 보여주고 있는 일자
         * @return Timeline 데이터
         */
        fun setTimelineData(list: List<LiveShowCalendarDetailModel.BroadCastItem>, displayDay: String?, logGA: LogLiveShowCalendar?, includeAllButtonModel: Boolean = true): List<LiveShowBaseModel> {
            // _displayDay holds the date of the last header emitted. Because it starts at
            // displayDay, items on the displayed day get no header. Example: displayDay D1 with
            // items dated D1, D1, D2 gives item, item, header D2, item.
            var _displayDay = displayDay
            val timelineDataList = ArrayList<LiveShowBaseModel>()

            for (idx: Int in 0 until list.size) {
                // Items with a null scheStrDtm are skipped and produce no row.
                val scheStrDtm = list[idx].scheStrDtm ?: continue
                val scheStrDtmStr = convertDateFormat(scheStrDtm)
                if(_displayDay == scheStrDtmStr) {
                    timelineDataList.add(
                            LiveShowCalendarTimelineModel(list[idx], null, logGA)
                    )
                } else {
                    timelineDataList.add(
                            LiveShowCalendarTimelineModel(null, scheStrDtmStr)
                    )
                    timelineDataList.add(
                            LiveShowCalendarTimelineModel(list[idx], null, logGA)
                    )
                    // Remembers the new date so later items on the same day share one header. If
                    // the list is not grouped by date, a header is emitted at every date change.
                    _displayDay = scheStrDtmStr
                }
            }

            // The all-button row gets the original displayDay, not the last header date. It also
            // gets the last item's raw, unconverted scheStrDtm, which is null for an empty list or
            // when the last item has no start time.
            if (includeAllButtonModel) {
                // 타임테이블 전체 보기
                val nextScheStrDtm = if (list.isNotEmpty()) {
                    list.last().scheStrDtm
                } else {
                    null
                }
                timelineDataList.add(LiveShowCalendarAllButtonModel(displayDay, nextScheStrDtm, logGA))
            }

            return timelineDataList
        }


        /**
         * 편성표 Refresh Layout 업데이트
         * @param adapterUpdater adapter 업데이트를 위한 updater
         * @param refreshInterface 데이터 Refresh를 위한 interface
         * @param searchDay 타임라인 일자 조회
         * @param simpleCalendar 전체/간략 타임라인 모드 여부
         * @param isEmployee 임직원 여부
         */
        fun updateCalendarRefreshLayout(adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater, refreshInterface: LiveShowRefreshInterface, parentAdapterPosition: Int, searchDay: String, simpleCalendar: Boolean, isEmployee: Boolean) {

            // Replaces the four timeline-related view types with one refresh row. That row carries
            // the same three values requestAPI expects, in the order searchDay, simpleCalendar,
            // isEmployee, plus parentAdapterPosition + 1.
            adapterUpdater.updateItem(
                    LiveShowTabItemAdapter.ViewType.CALENDAR_TITLE,
                    listOf(
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE_DATE,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE_ALL,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_REFRESH_LAYER
                    ),
                    listOf(LiveShowCalendarRefreshModel(refreshInterface, parentAdapterPosition + 1, searchDay, simpleCalendar, isEmployee))
            )
        }

        /**
         * 편성표 타임라인 리스트 업데이트
         * @param adapterUpdater adapter 업데이트를 위한 updater
         * @param list 전체 타임라인 데이터
         * @param displayDay 타임라인 일자 조회
         * @param logGA GA 로그 정보
         */
        fun updateTimelineList(adapterUpdater: LiveShowTabItemAdapter.TabItemAdapterUpdater, list: List<LiveShowCalendarDetailModel.BroadCastItem>, displayDay: String?, logGA: LogLiveShowCalendar) {
            // 간편 타임라인일때 전체보기 모듈 제외
            val timelineList = setTimelineData(list, displayDay, logGA, false)

            // The rows are built with includeAllButtonModel = false, so no all-button row is
            // added. They replace the same four view types that updateCalendarRefreshLayout uses.
            adapterUpdater.updateItem(
                    LiveShowTabItemAdapter.ViewType.CALENDAR_TITLE,
                    listOf(
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE_DATE,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_TIMELINE_ALL,
                            LiveShowTabItemAdapter.ViewType.CALENDAR_REFRESH_LAYER
                    ),
                    timelineList
            )
        }
    }
}
