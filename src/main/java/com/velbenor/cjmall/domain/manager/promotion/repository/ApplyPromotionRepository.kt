/*
 * Declares the suspending call that applies a promotion and returns a Boolean wrapped in
 * ApiResult.
 */
package com.velbenor.cjmall.domain.manager.promotion.repository

import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import result.ApiResult

interface ApplyPromotionRepository {
    suspend fun applyPromotion(parameter: ApplyPromotionParam) : ApiResult<Boolean>
}
