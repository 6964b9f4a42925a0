/*
 * Holds the promotion number to look up, plus the required userAgent.
 */
package com.velbenor.cjmall.domain.manager.promotion.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

class PromotionInfoParam(
    override val userAgent: String,
    val promotionNumber: String
) : RequiredParameter
