package com.velbenor.cjmall.domain.tab.component.home.entity.mcom05

/**
 * All fields default to null, so any of them may be absent.
 */
data class RepBrandInfo(
    val repBrandCd: String? = null,         // 대표브랜드 게이트 코드
    val repBrandNm: String? = null,         // 대표브랜드 게이트명
    val brandLogoImgUrl: String? = null     // 브랜드로고 이미지 URL
)
