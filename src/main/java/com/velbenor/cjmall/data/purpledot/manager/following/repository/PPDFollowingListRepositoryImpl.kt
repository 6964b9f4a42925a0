/*
 * Turns the following-list remote response into an ApiResult: a null error code means success with
 * a set of strings, and any other code becomes a Failure that carries a text error key.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.repository

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingListRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingListRepository

import result.ApiResult

class PPDFollowingListRepositoryImpl(
    private val remote: PPDFollowingListRemoteDataSource
) : PPDFollowingListRepository {

    override suspend fun getPurpleDotFollowingList(parameter: RequiredParameter): ApiResult<Set<String>> {
        val response = remote.getPurpleDotFollowingList(parameter)

        return if (response.errorCode == null) {
            // If data is missing on success, this returns an empty set, so callers never receive
            // null.
            ApiResult.Success(response.data ?: setOf())
        } else {

            // Only errorCode decides failure, and the message only picks the text: a message of
            // "timeout" gives API_ERROR_MSG's text, then an underscore, then "timeout".
            if (response.errorMessage.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure("${ApiServiceErrorType.API_ERROR_MSG}_${response.errorMessage}")
            }

        }
    }
}
