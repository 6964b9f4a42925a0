/*
 * Holds the ordered list of schedule dates and finds the nearest active date, where activeYn is
 * "Y", before or after a given bdDtm.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.entity

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity

class ScheduleDateListResponseEntity(
    val scheduleDateList: MutableList<ScheduleDateEntity>
) {

    /**
     * Every entry whose bdDtm equals date is set inactive, so duplicates are all changed; a date
     * with no match leaves the list as it is.
     */
    fun changeActiveState(date: String) {
        scheduleDateList.forEach { entity ->
            if(entity.bdDtm == date) {
                entity.activeYn = "N"
            }
        }
    }

    /**
     * 다음 날짜 가져오는 함수
     */
    fun getActiveNextDate(date: String?): String? {
        val currentIndex = scheduleDateList.indexOfFirst { it.bdDtm == date }

        if(currentIndex == -1) {
            return null
        }

        // Example: with A(Y), B(N), C(Y) and date A, drop(1) leaves B and C, and C is returned; an
        // unknown date already returned null above.
        val datesAfter = scheduleDateList.drop(currentIndex + 1)
        return datesAfter.firstOrNull { it.activeYn == "Y" }?.bdDtm
    }

    /**
     * 이전 날짜 가져오는 함수
     */
    fun getActivePrevDate(date: String?): String? {
        val currentIndex = scheduleDateList.indexOfFirst { it.bdDtm == date }

        if(currentIndex == -1) {
            return null
        }

        // take(currentIndex) keeps only earlier entries, and findLast picks the active one nearest
        // to date.
        val datesBefore = scheduleDateList.take(currentIndex)
        return datesBefore.findLast { it.activeYn == "Y" }?.bdDtm
    }

    /**
     * 오늘 날짜 가져오는 함수
     */
    fun getToday(): String? {
        return scheduleDateList.find { it.dayState == "today" }?.bdDtm
    }

    enum class PgmListApiType : BaseSchedulePgmEntity.ApiType {
        PREV, NEXT, CLICK
    }
}
