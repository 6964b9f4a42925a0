/*
 * Carries the broadcast other-item-list request. Only userAgent, which RequiredParameter requires,
 * is non-null, and every other field may be null.
 */
package com.velbenor.cjmall.domain.manager.broadcast.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class BroadcastOtherItemListParam(
    override val userAgent: String,
    val broadType: String?,
    val bdDt: String?,
    val bdStrDtm: String?,
    val pgmCd: String?,
    val bdCd: String?,
    val isEmployee: Boolean?,
    val employeeDiscountRate: String?
) : RequiredParameter
