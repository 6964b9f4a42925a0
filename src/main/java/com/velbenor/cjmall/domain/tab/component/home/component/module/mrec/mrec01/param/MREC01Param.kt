package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * MREC01 파라미터
 */
data class MREC01Param(
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val rankCode: String
) : RequiredParameter
