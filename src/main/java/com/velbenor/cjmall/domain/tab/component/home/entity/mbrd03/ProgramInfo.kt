package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03

/**
 * Every field may be null. The banner falls back to "" for a missing pgmNm or linkUrl.
 */
data class ProgramInfo(
    // 방송 코드
    val pgmCd: String? = null,

    // 방송 명
    val pgmNm: String? = null,

    // 다음방송 일시
    val nextBdStrDtm: String? = null,

    // 다음방송 남은일자
    val nextBdRemainDays: String? = null,

    // 방송 로고 이미지
    val logoImgUrl: String? = null,

    // 심야방송여부
    val nightBdYn: String? = null,

    // 링크 유형 코드
    val linkTpCd: String? = null,

    // 링크타입에 따른 값
    val linkVal: String? = null,

    // 링크 URL
    val linkUrl: String? = null
)
