/*
 * Runs a broadcast list request as a use case: a missing parameter fails at once, otherwise the
 * repository's result is rebuilt as a new Success or Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository.BroadcastListRepository
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import result.ApiResult
import usecase.UseCase

class BroadcastModuleListUseCase(private val repository: BroadcastListRepository) :
    UseCase<MBRD01Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MBRD01Parameter?): ApiResult<*> {
        // A null parameter never reaches the repository and yields a request-type failure.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Success keeps its untyped value and Failure its message.
        return when (val result = repository.getBroadcastListItems(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
