/*
 * Adapts the following save repository to UseCase: execute checks the parameter, calls
 * addPurpleDotFollowing once and passes on its outcome.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository
import result.ApiResult
import usecase.UseCase

class PPDFollowingSaveUseCase(
    private val repository: PPDFollowingSaveRepository
) : UseCase<PPDFollowingSaveParam, ApiResult<Any?>>() {

    override suspend fun execute(parameters: PPDFollowingSaveParam?): ApiResult<Any?> {

        // Without a parameter, this returns a REQUEST Failure before touching the repository.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Only the value or message is copied into a new result of the same kind.
        return when (val item = repository.addPurpleDotFollowing(parameters)) {
            is ApiResult.Success -> ApiResult.Success(item.value)
            is ApiResult.Failure -> ApiResult.Failure(message = item.message)
        }
    }
}
