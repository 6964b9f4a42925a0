/*
 * Bundles the MEVT08 module's request values: the user agent RequiredParameter requires, menu and
 * module IDs, pmType, and employee flag with discount rate held as text.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class MEVT08Parameter(
    override val userAgent: String,
    val menuId: String,
    val isEmployee: Boolean,                 // 임직원 여부
    val employeeDiscountRate: String,        // 임직원 할인율
    val pmType: String,
    val dpModuleId: String                   // 모듈 ID
) : RequiredParameter
