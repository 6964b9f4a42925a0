/*
 * Serializable value class whose four nullable fields default to null, allowing partial
 * construction.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import java.io.Serializable

data class ShortsItem(
    val itemCd: String? = null,
    val repItemYn: String? = null,
    val dispSeq: Int? = null,
    val ctgId: String? = null
) : Serializable
