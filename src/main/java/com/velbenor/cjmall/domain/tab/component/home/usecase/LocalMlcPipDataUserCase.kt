/*
 * Turns a possibly null request parameter into an ApiResult for the local PIP data. A null input
 * fails at once, and otherwise the repository's outcome is rebuilt as a new result.
 */
package com.velbenor.cjmall.domain.tab.component.home.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.repository.LocalMlcPipDataRepository

import result.ApiResult

import usecase.UseCase

class LocalMlcPipDataUserCase(
    private val repository: LocalMlcPipDataRepository
) : UseCase<RequiredParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        return if (parameters == null) {
            // The error type's string form becomes the failure message.
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            // The when has no else branch, so Success and Failure cover every ApiResult; data and
            // message are carried over unchanged.
            when (val result = repository.getLocalMlcPipData(parameters)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        }
    }
}
