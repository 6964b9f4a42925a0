package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 공통쿠폰+추천상품 컴포넌트 파라미터
 *
 * @property isEmployee 임직원 여부
 * @property employeeDiscountRate 임직원 추가 할인율
 * @property pmType 기간설정 다운로드 쿠폰 타입
 * @property recomApplyTit 추천적용상품 문구
 * @property commonTit 공통쿠폰 문구
 * @property dpModuleId DP 모듈 ID
 */
data class MEVT09Parameter(
    override val userAgent: String,
    val menuId: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val pmType: String,
    val recomApplyTit: String,
    val commonTit: String,
    val dpModuleId: String
) : RequiredParameter
