/*
 * Carries timetable schedule data; convertDateItemList copies each date entry, shortening its day
 * and putting a past, today or future label into the last field, judged against todayDate.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

/***
 *  class : MBRD07AScheduleDto
 *
 *
 */
data class MBRD07AScheduleDto(

    val scheDataListTuple: List<DateItem>?,
    val displayDate: String?,    // 노출날짜
    val todayDate: String?,      // 오늘날짜
    val liveShowInfoList: List<LiveShowInfo>,

    ) {

    fun convertDateItemList(): List<DateItem>?{
        // A null list yields null; otherwise there is one output item per entry, in the same
        // order.
        return scheDataListTuple?.map { dateItem ->
            val bdDtm = dateItem.bdDtm
            val day = dateItem.day
            val scheYn = dateItem.scheYn
            val today = todayDate

            // 날짜 정보가 하나라도 없으면 알 수 없는 날짜로 처리
            if (bdDtm != null && day != null && scheYn != null && today != null) {
                val retDateStr = when (bdDtm) {
                    today -> {   // 오늘날짜
                        "오늘날짜"
                    }
                    else -> {
                        // Compares strings lexicographically, so the order holds only if both
                        // dates share one fixed-width layout.
                        if (bdDtm < todayDate) { // 지난날짜
                            "지난날짜"
                        } else { // 미래날짜
                            "미래날짜"
                        }
                    }
                }

                // Entries other than today keep only the first character of day, e.g. "월요일"
                // becomes "월".
                val retDay = if (dateItem.bdDtm == todayDate) "오늘" else dateItem.day?.get(0).toString()
                DateItem(bdDtm, retDay, scheYn, retDateStr)
            } else {
                DateItem(null,null,null,"알수없는날짜")
            }
        }
    }
}
