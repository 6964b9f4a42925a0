package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * MREC03_A 컴포넌트 파라미터
 */
data class MREC03AParam(
    val recomTpCd: String,
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val areaValue: String
) : RequiredParameter
