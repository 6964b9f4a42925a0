/*
 * Holds one broadcast entry's details as twelve nullable strings, each defaulting to null, so any
 * field left out of the source data stays null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod04

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its properties.
 */
@Keep
data class MVOD04AMLCEntity  (
    val bdCd: String? = null,
    val bdStat: String? = null,
    val bdTit: String? = null,
    val pvCnt: String? = null,
    val img: String? = null,
    val linkUrl: String? = null,
    val recvUrl: String? = null,
    val benefitTag: String? = null,
    val scheStrDtm: String? = null,
    val scheEndDtm: String? = null,
    val pgmCd: String? = null,
    val pgmNm: String? = null
)
