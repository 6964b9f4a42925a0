/*
 * Holds a coupon download response: status, result code, message and optional per-coupon results.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity

data class DownloadCouponEntity(
    val status: Int,
    val resCode: String,
    val message: String,
    val result: List<DownloadCouponResult>?
)
