package com.velbenor.cjmall.domain.hmb.entity

/**
 * gnb브랜드 리스트
 */
data class HamburgerGnbBrand(
    val contentsName: String? = null,
    val imgUrl: String? = null,
    val newTagYn: String? = null,
    val linkUrl: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    var index: Int? = null)
