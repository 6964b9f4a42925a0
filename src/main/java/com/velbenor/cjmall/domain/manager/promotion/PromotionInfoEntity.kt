/*
 * Holds promotion info as a Serializable data class; isDummy starts true, and isDummy, uiUseYn and
 * tgtIdList can be reassigned after construction.
 */
package com.velbenor.cjmall.domain.manager.promotion

import java.io.Serializable

data class PromotionInfoEntity (
    var isDummy: Boolean = true,
    var uiUseYn: String? = null,
    val eventTypeList : List<String>? = null,
    val applyUrl: String? = null,
    val promNm: String? = null,
    val promNo: String? = null,
    val playTime : Long? = null,
    val tgtType : String? = null,
    var tgtIdList : List<String>? = null
): Serializable
