/*
 * Maps the save-following remote response to an ApiResult: a null error code is success, and any
 * other code is a Failure whose text depends on whether an error message came back.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.repository

import com.velbenor.cjmall.data.purpledot.manager.following.datasource.PPDFollowingSaveRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import com.velbenor.cjmall.domain.purpledot.manager.following.repository.PPDFollowingSaveRepository

import result.ApiResult

class PPDFollowingSaveRepositoryImpl(
    private val remote: PPDFollowingSaveRemoteDataSource
) : PPDFollowingSaveRepository {

    override suspend fun addPurpleDotFollowing(parameter: PPDFollowingSaveParam): ApiResult<Any?> {

        val response = remote.addPurpleDotFollowing(parameter)

        return if (response.errorCode == null) {
            // Unlike the list repository, this passes data through unchanged, so it may be null on
            // success.
            ApiResult.Success(response.data)
        } else {

            // A null or empty message gives RESPONSE_EMPTY's text; otherwise a message of "denied"
            // becomes API_ERROR_MSG's text plus "_denied".
            if (response.errorMessage.isNullOrEmpty()) {

                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())

            } else {
                ApiResult.Failure("${ApiServiceErrorType.API_ERROR_MSG}_${response.errorMessage}")

            }
        }
    }
}
