/*
 * One product entry in a shorts item list; Serializable so it can travel with ShortsInfoEntity.
 */
package com.velbenor.cjmall.domain.module.entity

import java.io.Serializable

data class ShortsItem(
    val itemCd: String? = null, //350098804 상품ID
    val repItemYn: String? = null, //Y 대표상품여부
    val dispSeq: Int? = null, //1 상품순번
    val ctgId: String? = null, //99008123 카테고리ID
) : Serializable
