/*
 * Holds the inputs for an MSRT04A item list request, covering paging, sorting and employee
 * pricing.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * id, menuId and employeeDiscountRate are nullable, and every other value must be supplied.
 */
class MSRT04AParam(
    override val userAgent: String,
    val isAllSorting: Boolean,
    val id: String?,
    val menuId: String?,
    val pageSize: Int,
    val pageNum: Int,
    val pagingType: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String?
) : RequiredParameter
