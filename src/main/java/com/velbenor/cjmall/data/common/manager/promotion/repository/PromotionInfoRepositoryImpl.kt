/*
 * Fetches promotion info through PromotionInfoDataSource and maps the raw response into an
 * ApiResult: a Failure with a prefixed message when the response carries an error, otherwise a
 * Success holding the data as a nullable PromotionInfoEntity.
 */
package com.velbenor.cjmall.data.common.manager.promotion.repository

import com.velbenor.cjmall.data.common.manager.promotion.datasource.PromotionInfoDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository

import result.ApiResult

class PromotionInfoRepositoryImpl (
    private val remote: PromotionInfoDataSource
): PromotionInfoRepository {
    override suspend fun getPromotionInfo(parameter: PromotionInfoParam): ApiResult<PromotionInfoEntity?> {
        val response = remote.getPromotionInfo(parameter)
        // The error field alone picks the branch; the HTTP code and data are not checked here.
        return if (response.error != null) {
            ApiResult.Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + response.message)
        } else {
            // The cast lets null through as Success(null); data of any other type throws
            // ClassCastException instead of yielding a Failure.
            ApiResult.Success(response.data as PromotionInfoEntity?)
        }
    }
}
