/*
 * Request parameters that satisfy RequiredParameter by overriding userAgent, the only non-null
 * field.
 */
package com.velbenor.cjmall.domain.mlc.refresh.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * No argument has a default, so callers must pass every one, using null where a value is absent.
 */
data class MLCRefreshParameter(
	override val userAgent: String,
	val bdCd: String?,
	val isEmployee: Boolean?,
	val employeeDiscountRate: String?,
	val hasItem: Boolean?,
): RequiredParameter
