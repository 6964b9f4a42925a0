/*
 * Holds an event application response; every field, including the structured result message, may
 * be null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

data class ApplyEventEntity(
    val resultCode: String?,
    val resultMessage: ResultApplyEventMessage?,
    val lastOrdDtm: String?,
    val offerTpNm: String?,
    val isSuccessYn: String?
)
