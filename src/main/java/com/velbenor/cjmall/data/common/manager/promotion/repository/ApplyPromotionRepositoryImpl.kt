/*
 * Turns the raw response of the apply-promotion data source into an ApiResult<Boolean>, either a
 * Failure carrying the error message or a Success with a fixed value.
 */
package com.velbenor.cjmall.data.common.manager.promotion.repository

import com.velbenor.cjmall.data.common.manager.promotion.datasource.ApplyPromotionDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository

import result.ApiResult

class ApplyPromotionRepositoryImpl (
    private val remote: ApplyPromotionDataSource
): ApplyPromotionRepository{
    override suspend fun applyPromotion(parameter: ApplyPromotionParam): ApiResult<Boolean> {
        val response = remote.applyPromotion(parameter)
        // Only the error field decides the outcome; the response data is never read, so a success
        // is always true.
        return if (response.error != null) {
            // The text is API_ERROR_MSG as a string, an underscore, then the response message; a
            // null message is appended as the text null.
            ApiResult.Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + response.message)
        } else {
            ApiResult.Success(true)
        }
    }
}
