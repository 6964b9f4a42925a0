package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * MREC02 컴포넌트 최근 본 아이템 조회 파라미터 데이터 클래스
 *
 * @param isEmployee        임직원 여부
 * @param employeeDiscountRate 임직원 할인율
 * @param rankCode          랭킹 코드
 */
data class MREC02Param(
    override val userAgent: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val rankCode: String,
    val lastCategoryPosition: Int = 0
) : RequiredParameter
