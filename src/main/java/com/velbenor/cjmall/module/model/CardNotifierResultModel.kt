/*
 * Customer number, card value and optional card list, all nullable.
 */
package com.velbenor.cjmall.module.model

data class CardNotifierResultModel (
    val customerNo: String? = null,
    val cardVal: String? = null,
    val cardInfo : List<CardInfo>?
)
