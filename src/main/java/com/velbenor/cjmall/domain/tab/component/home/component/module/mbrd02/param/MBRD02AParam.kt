package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 *  MBRD02A (모바일 LIVE 영역) 파라미터
 */
data class MBRD02AParam(
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val baseInfoEntity: ModuleBaseInfoEntity?
) : RequiredParameter
