/*
 * Holds one program's display data as an immutable value, including image URLs with sizes, link
 * fields, schedule text and nested broadcasts.
 */
package com.velbenor.cjmall.domain.module.entity

/**
 * Every field defaults to null, so any subset may be set.
 */
data class ProgramInfoEntity(
    val pgmCd: String? = null,
    val pgmNm: String? = null,
    val pgmType: String? = null,
    val titleImgUrl: String? = null,
    val titleImgWdhVal: Int? = null,
    val titleImgHgtVal: Int? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkUrl: String? = null,
    val logoImgUrl: String? = null,
    val bdTmCnts: String? = null,
    val nightBdYn: String? = null,
    val nextBdStrDtm: String? = null,
    val nextBdRemainDays: String? = null,
    val lastBdEndDtm: String? = null,
    val recomImgUrl: String? = null,
    val broadcastList: List<BroadcastInfoEntity>? = null
)
