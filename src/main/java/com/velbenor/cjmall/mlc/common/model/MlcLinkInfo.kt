/*
 * Immutable link record whose nine nullable String properties all default to null, so callers may
 * set any subset.
 */
package com.velbenor.cjmall.mlc.common.model

data class MlcLinkInfo (
    val dispSeq : String? = null,
    val linkTpCd : String? = null,
    val linkVal : String? = null,
    val linkMatrNm : String? =null,
    val linkTitle : String? = null,
    val linkCnts : String? = null,
    val linkUrl : String? = null,
    val imgUrl : String? = null,
    val flagText : String? = null
)
