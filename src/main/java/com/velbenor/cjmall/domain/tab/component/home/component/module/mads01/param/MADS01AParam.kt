package com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * MADS01A API 요청 파라미터
 */
data class MADS01AParam(
    /**
     * User Agent 값
     */
    override val userAgent: String,
    /**
     * 모듈 타입 코드
     */
    val moduleTpCd: String,
    /**
     * AD 타입 코드
     */
    val adTpCd: String? = null,
    /**
     * PM 타입
     */
    val pmType: String,
    /**
     * Area Value
     */
    val areaValue: String? = null,
    /**
     * 직원 여부
     * true: 직원, false: 일반 사용자
     */
    val isEmployee: Boolean,
    /**
     * 임직원 할인율
     */
    val employeeDiscountRate: String,
    /**
     * Inventory ID
     */
    val inventoryId: String? = null,
    /**
     * 전시 개수
     */
    val dispCnt: String? = null
) : RequiredParameter
