/*
 * Wraps ApplyEventRepository as a UseCase. Execute rejects a missing parameter. Otherwise it
 * passes the parameter to the repository and rebuilds the outcome as a new Success or Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository
import result.ApiResult
import usecase.UseCase

class ApplyEventUseCase(private val repository: ApplyEventRepository): UseCase<ApplyEventParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: ApplyEventParameter?): ApiResult<*> {

        // A null parameter never reaches the repository. The caller gets a failure carrying the
        // REQUEST error type's string instead.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // This when is used as a value and has no else branch, so these two cases must cover every
        // ApiResult.
        return when (val result = repository.getApplyEventItems(parameters)) {
            is ApiResult.Success-> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
