/*
 * Forwards an account-content request to the repository and rebuilds its result as a new Success
 * or Failure; a null parameter becomes a Failure carrying the REQUEST error type's string.
 */
package com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.repository.PPDAccountContentRepository

import result.ApiResult

import usecase.UseCase

internal class PPDAccountContentUseCase(
    private val repository: PPDAccountContentRepository
) : UseCase<PPDAccountContentParam, ApiResult<*>?>() {

    override suspend fun execute(parameters: PPDAccountContentParam?): ApiResult<*>? {
        // The returns inside this block exit execute directly, so the elvis fallback applies only
        // when parameters is null.
        return parameters?.run {
            val result = repository.getAccountContent(this)

            when (result) {
                is ApiResult.Success -> return ApiResult.Success(result.data)
                is ApiResult.Failure -> return ApiResult.Failure(result.message)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
