/*
 * Bundles the inputs for a live broadcast items request; menuId may be null and bucket defaults to
 * null.
 */
package com.velbenor.cjmall.domain.broadcast.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class BroadcastLiveParameter(
    override val userAgent: String,
    val isEmployee: Boolean,
    val contentsId: String,
    val employeeDiscountRate: String,
    val menuId: String?,
    val bucket: String? = null
) : RequiredParameter
