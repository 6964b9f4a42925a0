package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 *  MREC06 컴포넌트 요청 파라미터
 */

data class MREC06Parameter(
    override val userAgent: String,

    // 임직원 여부
    var employeeYn: String,

    // 타입 코드
    val moduleTypeCd: String,

    // 버전
    val apiVersion: String = "1.0",

    // 임직원 할인율
    var employeeDiscountRate: String,

    // App 종류
    val appKind: String = "android",

    // App 버전 명
    val appVersion: String,

    // 콘텐츠 일련번호
    val moduleContentSeq: String = "1",

    // Area 타입
    val areaType: String = "HOMETAB",

    // Area 값
    val areaValue: String,

    // 추천 타입
    val recomTypeCd: String,

    //사진이미지전시유형
    val tnailDispTpCd: String,

    // 랭킹 사용여부
    val rankUseYn: String,

    // tag 코드
    val tagCd: String,

    //정렬 타입 값
    val srttbTpCd: String,

    // 상품정렬탭 사용여부
    val isUseSortingTab: Boolean,

    // 강제 업데이트 여부
    var isForceUpdate: Boolean

) : RequiredParameter
