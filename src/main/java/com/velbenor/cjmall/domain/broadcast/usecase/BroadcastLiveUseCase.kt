/*
 * Fetches live broadcast items through the repository and repackages the outcome. Success data is
 * wrapped in a new Success, and a failure keeps its message. A null parameter gives a request-type
 * failure without calling the repository.
 */
package com.velbenor.cjmall.domain.broadcast.usecase

import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter
import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import result.ApiResult

import usecase.UseCase

// 전달된 데이터를 처리하기 위한 UseCase
class BroadcastLiveUseCase(private val repository: BroadcastLiveRepository) :
    UseCase<BroadcastLiveParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: BroadcastLiveParameter?): ApiResult<*> {
        return if (parameters != null) {
            when (val response = repository.getBroadcastLiveItems(parameters)) {
                is ApiResult.Success -> {
                    getValue(response.data)
                }

                is ApiResult.Failure -> {
                    // The repository's message is passed through unchanged, even when it is null.
                    getGeneralApiServiceError(response.message)
                }
            }
        } else {
            // A null parameter never reaches the repository, and the failure carries the string
            // form of the REQUEST error type.
            getGeneralApiServiceError()
        }
    }

    private fun getValue(value: Any?): ApiResult<*> {
        return ApiResult.Success(value)
    }

    private fun getGeneralApiServiceError(): ApiResult<*> {
        return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }

    private fun getGeneralApiServiceError(message: String?): ApiResult<*> {
        return ApiResult.Failure(message)
    }
}
