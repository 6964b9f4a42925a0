package com.velbenor.cjmall.domain.module.entity

/**
 * Every field is optional and defaults to null when absent.
 */
data class ShowHostInfoEntity(
    val shCd: String? = null, //쇼호스트 코드
    val shNm: String? = null, //쇼호스트 명
    val mobIconImgUrl: String? = null, //이미지url 기본이미지주소 ( 리사이징 사이즈(mxm) )
)
