/*
 * Immutable link fields with no defaults, so callers must pass all five.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDLinkEntity(
        val linkUrl: String?,
        val linkTextCnts: String?,
        val linkTpCd: String?,
        val linkVal: String?,
        val linkMatrNm: String?
)
