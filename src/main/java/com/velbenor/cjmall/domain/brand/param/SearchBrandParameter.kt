/*
 * Input for a search: the user agent required by RequiredParameter, an employee flag and the
 * keyword.
 */
package com.velbenor.cjmall.domain.brand.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class SearchBrandParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    val keyword: String,
): RequiredParameter
