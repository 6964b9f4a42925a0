/*
 * Carries the inputs for this module's item-list request, with userAgent and apiGroupId overriding
 * members of RequiredParameter or DiskCacheParam; apiGroupId is a var, so it can change after
 * construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class MRNK08AItemListParameter constructor(
    override val userAgent: String,
    override var apiGroupId: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val ctgId: String,
    val pmType: String
) : RequiredParameter, DiskCacheParam
