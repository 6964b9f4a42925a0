/*
 * Carries the inputs for a related-item fetch: the user agent required by the shared parameter
 * contract, an optional item code and employee discount details.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDShortsRelatedItemListParam(
    override val userAgent: String,
    val itemCode: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String
) : RequiredParameter
