/*
 * Holds one expected-savings order row; all fields, amounts included, are nullable strings.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

data class ExpectSavingOrder(
    val ordDt: String?,
    val itemNm: String?,
    val ordCnt: String?,
    val realOrdAmt: String?,
    val savingAmt: String?
)
