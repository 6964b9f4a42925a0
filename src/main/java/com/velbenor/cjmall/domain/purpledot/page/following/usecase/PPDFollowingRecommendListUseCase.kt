/*
 * Checks a following-recommendation request and passes it on. A null parameter fails at once with
 * the REQUEST error text. Any other parameter goes to the repository, and its result is unpacked
 * and rebuilt as a fresh Failure or Success.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRecommendListRepository

import result.ApiResult

import usecase.UseCase

class PPDFollowingRecommendListUseCase(
    private val repository: PPDFollowingRecommendListRepository
) : UseCase<PPDFollowingRecommendListParam?, ApiResult<*>>() {
    override suspend fun execute(parameters: PPDFollowingRecommendListParam?): ApiResult<*> {
        // A null parameter never reaches the repository.
        return if (parameters == null) {
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            // The when is an expression, so it must cover every ApiResult case. Failure keeps the
            // message and Success keeps the data.
            when (val result = repository.getFollowingRecommendList(parameters)) {
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
            }
        }
    }
}
