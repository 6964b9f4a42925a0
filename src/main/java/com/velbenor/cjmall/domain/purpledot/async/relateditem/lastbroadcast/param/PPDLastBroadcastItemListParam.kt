/*
 * Request values for the last-broadcast item list. Only userAgent, which RequiredParameter
 * requires, and the employee flag are non-null.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDLastBroadcastItemListParam(
    override val userAgent: String,
    val pgmCd: String?,
    val bdStrDtm: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String?
) : RequiredParameter
