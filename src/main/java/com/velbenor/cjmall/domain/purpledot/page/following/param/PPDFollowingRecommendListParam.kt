/*
 * Carries the user agent, employee flag and employee discount rate for a following-recommendation
 * request.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDFollowingRecommendListParam(
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String
) : RequiredParameter
