/*
 * Runs the new-dot lookup as a UseCase in the same way as the balloon-text flow: null parameters
 * fail with the REQUEST error name without touching the repository.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbNewDotRepository
import result.ApiResult
import usecase.UseCase

class FnbNewDotUseCase(
    private val repository: FnbNewDotRepository
) : UseCase<RequiredParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        // The repository's outcome is copied into a fresh Success or Failure carrying the same
        // value or message.
        return if(parameters == null) ApiResult.Failure(ApiServiceErrorType.REQUEST.toString()) else when (val result = repository.getNewDot(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
