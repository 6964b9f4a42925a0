/*
 * Accepts any RequiredParameter and fetches the following list through the repository. It returns
 * a REQUEST failure when the parameter is null. Otherwise it copies the repository's Failure
 * message or Success data into a new result.
 */
package com.velbenor.cjmall.domain.purpledot.page.following.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.repository.PPDFollowingRepository

import result.ApiResult

import usecase.UseCase

class PPDFollowingUseCase (
    private val repository: PPDFollowingRepository
) : UseCase<RequiredParameter?, ApiResult<*>>() {
    /**
     * The input is typed only as RequiredParameter, so any implementing parameter class is
     * accepted here.
     */
    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        return if (parameters == null) {
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            when (val result = repository.getFollowingList(parameters)) {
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
