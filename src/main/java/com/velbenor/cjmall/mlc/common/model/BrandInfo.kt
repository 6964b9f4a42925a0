package com.velbenor.cjmall.mlc.common.model

/**
 * Every field defaults to null, so the no-argument constructor works.
 */
data class BrandInfo(
    val repBrandCd: String? = null, // 브랜드 코드
    val repBrandNm: String? = null, // 브랜드명
    val logoImgUrl: String? = null, // 로고 이미지
    val linkUrl: String? = null     // 링크 URL
)
