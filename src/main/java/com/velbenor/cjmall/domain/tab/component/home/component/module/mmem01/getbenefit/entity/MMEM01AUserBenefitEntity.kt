/*
 * Carries four nullable Int benefit figures; each may be null on its own.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity

data class MMEM01AUserBenefitEntity(
    // 즉시할인혜택
    val membershipDiscountBalance: Int?,
    // 적립혜택
    val saveAmtBalance: Int?,
    // TV포인트
    val tvPointBalance: Int?,
    // 보유쿠폰
    val couponCount: Int?
)
