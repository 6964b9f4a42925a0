/*
 * Wraps TimeStampRepository as a UseCase: a null parameter fails with the REQUEST key without
 * calling the repository, and otherwise the result is rebuilt as Success or Failure with the same
 * value or message.
 */
package com.velbenor.cjmall.domain.common.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import result.ApiResult

import usecase.UseCase

class TimeStampUseCase(private val repository: TimeStampRepository) : UseCase<RequiredParameter, ApiResult<*>> (){

    companion object {
        var TAG : String = TimeStampUseCase::class.java.simpleName

    }

    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        if (parameters == null) {
            // The message is api.service.error.request, so isApiServiceErrorType returns true for
            // it.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        val timeStamp = repository.getTimeStamp(parameters)

        return when (timeStamp) {
            is ApiResult.Success -> {
                ApiResult.Success(timeStamp.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(timeStamp.message)
            }
        }
    }
}
