/*
 * Fetches promotion details through PromotionInfoRepository and returns its outcome as a new
 * ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.manager.promotion.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import com.velbenor.cjmall.domain.manager.promotion.repository.PromotionInfoRepository
import result.ApiResult
import usecase.UseCase

class GetPromotionInfoUseCase(
    private val repository: PromotionInfoRepository
) : UseCase<PromotionInfoParam, ApiResult<PromotionInfoEntity?>>(){
    override suspend fun execute(parameters: PromotionInfoParam?): ApiResult<PromotionInfoEntity?> {
        // A null parameter yields a Failure carrying the REQUEST error type's string form, without
        // touching the repository.
        parameters ?: return ApiResult.Failure(
            message = ApiServiceErrorType.REQUEST.toString()
        )

        return when (val apiResult = repository.getPromotionInfo(parameter = parameters)) {
            is ApiResult.Success -> {
                // A Success whose value is null stays a Success with null data; no not-found
                // Failure is produced here.
                ApiResult.Success(data = apiResult.value)
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(message = apiResult.message)
            }
        }
    }
}
