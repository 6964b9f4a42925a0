package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * MRNK11 아이템 조회 API를 위한 파라미터 클래스
 */
data class MRNK11Parameter(
    override val userAgent: String, // 유저 정보
    val employeeYn: String, // 임직원 여부 (임직원 / 비임직원)
    val reviewCurationTagCode: String, // 리뷰 큐레이션 태그 코드
    val moduleTypeCd: String, // 모듈 타입 코드
    val apiVersion: String = "1.0", // API 버전
    val employeeDiscountRate: String, // 임직원 할인률
    val appKind: String = "android", // 앱 종류 플랫폼 코드
    val appVersion: String, // 앱 버전
    val moduleContentSeq: String = "1", // 모듈 컨텐츠 순번
) : RequiredParameter
