package com.velbenor.cjmall.domain.hmb.entity

/**
 * All fields default to null. Only the two display fields can be reassigned after construction.
 */
data class HamburgerThemeShopEntity(
    val contentsName: String? = null,  //컨텐츠명
    val linkVal: String? = null, //연결정보
    val linkUrl: String? = null, //연결 URL
    val imgUrl: String? = null, //이미지 URL
    var dpFrontIndex: Int? = null,
    var dpSeq: String? = null
)
