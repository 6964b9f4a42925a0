/*
 * Pairs a VOD name with optional full-length and highlight VodType variants.
 */
package com.velbenor.cjmall.mlc.common.model

class VodInfo {

    val vodNm: String? = null // type String, nullable

    val full: VodType? = null

    val highlight: VodType? = null


}
