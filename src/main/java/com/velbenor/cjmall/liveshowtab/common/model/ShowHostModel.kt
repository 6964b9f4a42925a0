package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 라이브쇼 쇼호스트 정보 모델
 */
data class ShowHostModel(

    // 쇼호스트 코드
    val shCd: String?,

    // 쇼호스트 명
    val shNm: String?,

    // 아이콘 이미지 명
    val mobIconImgNm: String?,

    // 전시여부
    val dispYn: String?,

    // 제외페이지 여부
    val exclPageYn: String?,

    // 링크 값
    val linkVal: String?
)
