/*
 * Groups full and highlight VodType entries with vodNm, all read-only and null by default.
 */
package com.velbenor.cjmall.mlc.model

class VodInfo {
    val full: VodType? = null
    val highlight: VodType? = null
    val vodNm: String? = null
}
