/*
 * Wraps GetUserPromotionStatusRepository as a UseCase. A null parameter fails at once with the
 * REQUEST error type's string. Otherwise the repository's outcome is rebuilt as a new Success or
 * Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository
import result.ApiResult
import usecase.UseCase

class GetUserPromotionStatusUseCase(
        private val repository: GetUserPromotionStatusRepository
) : UseCase<GetUserPromotionStatusParameter, ApiResult<Any>>() {

    override suspend fun execute(parameters: GetUserPromotionStatusParameter?): ApiResult<Any> {

        // A null parameter never reaches the repository, so implementations can assume a non-null
        // argument.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // The value and message pass into fresh results unchanged, so callers see the repository's
        // outcome as is.
        return when (val result: ApiResult<Any> = repository.getPromotionStatus(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }

    }
}
