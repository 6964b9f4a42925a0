/*
 * Input for a removal: the user agent required by RequiredParameter, an employee flag and the
 * brand code.
 */
package com.velbenor.cjmall.domain.brand.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class RemoveZzimBrandParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    val brandCd: String,
): RequiredParameter
