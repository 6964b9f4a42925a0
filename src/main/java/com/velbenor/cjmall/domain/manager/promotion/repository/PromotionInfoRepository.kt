/*
 * Declares the suspending lookup of promotion details; a Success may still carry a null entity,
 * which callers must handle.
 */
package com.velbenor.cjmall.domain.manager.promotion.repository

import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import result.ApiResult

interface PromotionInfoRepository {
    suspend fun getPromotionInfo(parameter: PromotionInfoParam) : ApiResult<PromotionInfoEntity?>
}
