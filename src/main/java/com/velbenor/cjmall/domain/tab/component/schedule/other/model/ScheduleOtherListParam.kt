package com.velbenor.cjmall.domain.tab.component.schedule.other.model

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 방송 Schedule 다른 상품 조회를 위한 파라미터
 *
 */
class ScheduleOtherListParam(
    override val userAgent: String,
    override var apiGroupId: String?,

    // 방송일
    val bdDt: String?,
    // 방송시작시간
    val bdTm: String?,
    // 채널구분
    val broadType: String?,
    // 프로그램 정보(프로그램코드)
    val pgmCd: String?,
    // 브랜드코드
    val brandCd: String?,
    // 대표브랜드코드
    val repBrandCd: String?,
    // 프로그램구분
    val pmType: String?,
    // 임직원 여부
    val isEmployee: Boolean?,
    // 임직원 할인율
    val employeeDiscountRate: String,
    // Tab Id
    val hmtabMenuId: String?,
) : RequiredParameter, DiskCacheParam
