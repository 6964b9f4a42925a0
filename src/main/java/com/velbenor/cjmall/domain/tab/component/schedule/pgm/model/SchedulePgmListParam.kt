/*
 * Request parameters for fetching the program schedule list; only userAgent, employeeDiscountRate
 * and apiType are non-null, and every other filter may be null.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class SchedulePgmListParam(
    override val userAgent: String,
    val bdDt: String?,
    val broadType: String?,
    val isPurchaseLive: Boolean?,
    val categoryList: List<String>?,
    val brandList: List<String>?,
    val programList: List<String>?,
    val pmType: String?,
    val isEmployee: Boolean?,
    val employeeDiscountRate: String,
    val hmtabMenuId:String?,
    val apiType: ApiType
): RequiredParameter {

    /**
     * The request variant travels as data in the parameter, with one of two values: ALARM_ON or
     * ALARM_OFF.
     */
    enum class ApiType {
        ALARM_ON, ALARM_OFF
    }
}
