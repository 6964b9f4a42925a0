/*
 * Applies a promotion by passing the parameter to ApplyPromotionRepository and rebuilding the
 * ApiResult it returns.
 */
package com.velbenor.cjmall.domain.manager.promotion.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import com.velbenor.cjmall.domain.manager.promotion.repository.ApplyPromotionRepository
import result.ApiResult
import usecase.UseCase

class ApplyPromotionUseCase (
    private val repository: ApplyPromotionRepository
) : UseCase<ApplyPromotionParam, ApiResult<Boolean>>() {

    override suspend fun execute(parameters: ApplyPromotionParam?): ApiResult<Boolean> {
        // A null parameter returns a Failure labelled with the REQUEST error type at once, and the
        // repository is not called.
        parameters ?: return ApiResult.Failure(
            message = ApiServiceErrorType.REQUEST.toString()
        )

        // The when has no else branch, so it covers only the Success and Failure subtypes; each is
        // rebuilt as a new ApiResult with the same value or message.
        return when (val apiResult = repository.applyPromotion(parameter = parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(data = apiResult.value)
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(message = apiResult.message)
            }
        }
    }
}
