/*
 * Holds a name plus separate full and highlight MLCVodType values, each of which may be null.
 */
package com.velbenor.cjmall.domain.mlc.refresh.entity

data class VodInfo (
	val vodNm: String? = null,
	val full : MLCVodType? = null,
	val highlight : MLCVodType? = null,
)
