/*
 * Adapts the following list repository to the UseCase shape: execute guards against a null
 * parameter, then makes one repository call and returns a fresh result.
 */
package com.velbenor.cjmall.domain.purpledot.manager.following.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository
import result.ApiResult
import usecase.UseCase

class PPDFollowingListUseCase(
    private val repository: PPDFollowingListRepository
) : UseCase<RequiredParameter, ApiResult<Any?>>() {

    override suspend fun execute(
        parameters: RequiredParameter?
    ): ApiResult<Any?> {

        // Null input returns a Failure holding the REQUEST error type's string, and the repository
        // is not called.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        return when (val item = repository.getPurpleDotFollowingList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(item.value)
            is ApiResult.Failure -> ApiResult.Failure(message = item.message)
        }
    }
}
