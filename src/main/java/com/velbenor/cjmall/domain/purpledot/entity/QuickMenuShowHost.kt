/*
 * Holds one show host's display and link fields; only pgmNm is non-null.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class QuickMenuShowHost(
    val showHostNm: String?,
    val showHostImgUrl: String?,
    val linkUrl: String?,
    val linkVal: String?,
    val linkMatrNm: String?,
    val pgmNm: String
)
