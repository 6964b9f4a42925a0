package com.velbenor.cjmall.domain.marketing.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * fileName         : MarketingIsAgreementParameter
 * description      : 마케팅 동의 여부 확인을 위한 Parameter
 */
data class MarketingIsAgreementParameter(
    override val userAgent: String,
    val marketingKindCode: String
): RequiredParameter
