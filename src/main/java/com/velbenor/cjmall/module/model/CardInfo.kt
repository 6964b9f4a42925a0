/*
 * Card code and name pair; toString shows the name or empty text.
 */
package com.velbenor.cjmall.module.model

data class CardInfo(
    val cardCd:String?,
    val cardNm: String?
) {
    override fun toString(): String {
        return cardNm ?: ""
    }
}
