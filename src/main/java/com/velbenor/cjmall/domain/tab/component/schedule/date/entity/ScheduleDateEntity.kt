/*
 * Models one schedule date entry, with flags for today and selection and a check that its required
 * text fields are present.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.entity

import android.text.TextUtils

class ScheduleDateEntity {
    val dayOfWeek: String? = null
    val dayState: String? = null
    val bdDtm: String? = null
    var isToday = false
    var activeYn: String? = null
    var isSelect = false

    /**
     * isToday is set once here from dayState; Kotlin's nullable equals gives false for a null
     * dayState instead of throwing.
     */
    init {
        isToday = dayState.equals("today")
    }

    /**
     * 필수 파라미터 확인하는 함수
     */
    fun isValid(): Boolean {
        // TextUtils.isEmpty treats null as empty, so any missing field fails the check.
        return !TextUtils.isEmpty(bdDtm)
            && !TextUtils.isEmpty(dayState)
            && !TextUtils.isEmpty(dayOfWeek)
            && !TextUtils.isEmpty(activeYn)
    }
}
