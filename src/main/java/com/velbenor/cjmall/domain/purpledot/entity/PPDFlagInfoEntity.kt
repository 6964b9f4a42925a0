/*
 * Immutable holder for flag text, image and link fields, each nullable.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDFlagInfoEntity (
    val flagText: String?,
    val flagImgUrl: String?,
    val linkUrl: String?,
    val linkVal: String?,
    val linkMatrNm: String?,
    val linkTpCd: String?
)
