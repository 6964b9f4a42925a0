/*
 * Sends the main content request through the repository and rewraps its outcome as a new success
 * or failure. When no parameters are given, it reports a request error instead.
 */
package com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.repository.PPDMainContentListRepository

import result.ApiResult

import usecase.UseCase

class PPDMainContentListUseCase(
    private val repository: PPDMainContentListRepository
) : UseCase<PPDMainContentListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDMainContentListParam?): ApiResult<*> {
        // A null parameter never reaches the repository and falls through to the REQUEST failure.
        return parameters?.let {
            // A Success is rebuilt from its value, and a Failure is rebuilt from its error
            // message.
            repository.getMainContent(it).let { success ->
                when (success) {
                    is ApiResult.Success -> ApiResult.Success(success.value)
                    is ApiResult.Failure -> ApiResult.Failure(message = success.errorMessage)
                }
            }
        } ?: ApiResult.Failure(message = ApiServiceErrorType.REQUEST.toString())
    }
}
