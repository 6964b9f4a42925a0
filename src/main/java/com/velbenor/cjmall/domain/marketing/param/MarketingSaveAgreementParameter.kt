/*
 * Carries the user agent, marketing kind code and consent choice needed to save a marketing
 * agreement.
 */
package com.velbenor.cjmall.domain.marketing.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class MarketingSaveAgreementParameter(
    override val userAgent: String,
    val marketingKindCode: String,
    val isAgree: Boolean
) : RequiredParameter
