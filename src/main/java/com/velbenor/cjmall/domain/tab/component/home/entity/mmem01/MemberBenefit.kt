package com.velbenor.cjmall.domain.tab.component.home.entity.mmem01

// 회원 혜택 항목 모델
data class MemberBenefit(
    val benefitCode: String?,
    val benefitTitle: String?,
    val benefitLinkUrl: String?
)
