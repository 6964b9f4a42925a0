package com.velbenor.cjmall.module.model

/**
 * Counts are nullable strings, not numbers; parse them before any arithmetic and handle null.
 */
data class OrderHistoryModel(
    val orderReceiptCount: String? = null, // 주문내역 카운팅
    val paymentCompletedCount: String? = null, // 결제완료
    val itemPreparingCount: String? = null, // 상품준비
    val deliveryCount: String? = null, // 배송중
    val deliveryCompletedCount: String? = null, // 배송완료
    val orderCount: String? = null, // 취소/교환/반품 카운팅
    val cancelCount: String? = null, // 취소
    val exchangeCount: String? = null, // 교환
    val returnCount: String? = null // 반품
)
