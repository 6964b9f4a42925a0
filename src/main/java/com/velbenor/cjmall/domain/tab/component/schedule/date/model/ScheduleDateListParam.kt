/*
 * Carries the request values for loading the schedule date list; userAgent fulfils
 * RequiredParameter, most filters are nullable, and apiType must always be given.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class ScheduleDateListParam(
    override val userAgent: String,
    val bdDt: String?,
    val broadType: String?,
    val isPurchaseLive: Boolean?,
    val categoryList: List<String>?,
    val brandList: List<String>?,
    val programList: List<String>?,
    val pmType: String?,
    val apiType: ApiType
) : RequiredParameter {

    enum class ApiType {
        ALARM_ON,
        ALARM_OFF
    }
}
