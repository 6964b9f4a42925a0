package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto

/**
 * MREC06 비동기 호출 결과 최상위 DTO입니다.
 */
data class MREC06AsyncDto(
    val recomId: String?,              // 추천 영역 ID
    val dataSource: String?,           // 데이터 소스
    val recomType: String?,            // 추천 모듈 타입
    val recomTitle1: String?,          // 첫 번째 추천 제목
    val recomTitle2: String?,          // 두 번째 추천 제목
    val recomSubTitle1: String?,       // 추천 부제
    val tooltipUseYn: String?,         // 툴팁 사용 여부
    val tooltipContents: String?,      // 툴팁 내용
    val tooltipType: String?,          // 툴팁 타입
    val groups: List<MREC06AsyncGroupDto>? = null // 추천 그룹 목록
)
