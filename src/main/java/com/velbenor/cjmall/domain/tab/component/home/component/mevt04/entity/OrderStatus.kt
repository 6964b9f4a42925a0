package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity

/**
 * 이벤트 신청 결과 주문 상태 데이터
 */
data class OrderStatus (
    val ordDt: String?,
    val ordNo: String?,
    val itemNm: String?,
    val ordCnt: Int?,
    val ordAmt: String?,
    val realOrdAmt: String?
)
