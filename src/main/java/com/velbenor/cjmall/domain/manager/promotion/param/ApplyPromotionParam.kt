/*
 * Carries the inputs for applying a promotion: the promotion entity, a type string and a target
 * URL, plus the userAgent that RequiredParameter requires.
 */
package com.velbenor.cjmall.domain.manager.promotion.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity

class ApplyPromotionParam (
    override val userAgent: String,
    val promotionInfo: PromotionInfoEntity,
    val promotionType: String,
    val targetUrl: String
) : RequiredParameter
