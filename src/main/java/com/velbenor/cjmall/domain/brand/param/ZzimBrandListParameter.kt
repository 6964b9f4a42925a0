/*
 * Input for the Zzim brand list: only the user agent required by RequiredParameter and an employee
 * flag.
 */
package com.velbenor.cjmall.domain.brand.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class ZzimBrandListParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
): RequiredParameter
