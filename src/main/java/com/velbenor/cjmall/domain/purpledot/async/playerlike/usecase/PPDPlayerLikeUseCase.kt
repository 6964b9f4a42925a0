/*
 * Sends a like request through the repository and returns its outcome, with the same success data
 * or failure message, in a new ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam
import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository
import result.ApiResult
import usecase.UseCase

class PPDPlayerLikeUseCase(
    private val repository: PPDPlayerLikeRepository
) : UseCase<PPDPlayerLikeParam, ApiResult<Any>>() {

    override suspend fun execute(
        parameters: PPDPlayerLikeParam?,
    ): ApiResult<Any> {
        // With a null parameter the repository is never called, and the run block below supplies
        // the result.
        return parameters?.let {
            when (val result = repository.like(parameters)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        } ?: run {
            // The failure message is the string form of ApiServiceErrorType.REQUEST, the same
            // value the new-dot use case returns for a null parameter.
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
