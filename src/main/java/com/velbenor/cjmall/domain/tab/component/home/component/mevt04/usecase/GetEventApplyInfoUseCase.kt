/*
 * Wraps GetEventApplyInfoRepository as a UseCase in the same shape as the apply use case. A null
 * parameter fails at once. Otherwise the repository result is copied into a new Success or
 * Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.GetEventApplyInfoRepository
import result.ApiResult
import usecase.UseCase

class GetEventApplyInfoUseCase(private val repository: GetEventApplyInfoRepository): UseCase<GetEventApplyInfoParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: GetEventApplyInfoParameter?): ApiResult<*> {

        // Without a parameter the repository is skipped, and the result is a failure holding the
        // REQUEST error type's string.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // The success value is passed through unchanged. On failure, only the message is carried
        // into the new Failure.
        return when (val result = repository.getGetEventApplyInfoItems(parameters)) {
            is ApiResult.Success-> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
