/*
 * Holds per-status counts as nullable strings, each defaulting to null.
 */
package com.velbenor.cjmall.leftmenu.model

/**
 * Counts are text, so callers must parse them and handle null.
 */
data class LeftMenuNoticeModel(
    val orderReceiptCount: String? = null,
    val paymentCompletedCount: String? = null,
    val itemPreparingCount: String? = null,
    val deliveryCount: String? = null,
    val deliveryCompletedCount: String? = null,
    val orderCount: String? = null,
    val cancelCount: String? = null,
    val exchangeCount: String? = null,
    val returnCount: String? = null
)
