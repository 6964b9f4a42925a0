/*
 * Converts the like data source's untyped ApiResponse into an ApiResult<Long> for the domain
 * layer. Every outcome becomes either the like count or a failure message.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.repository

import com.velbenor.cjmall.data.purpledot.async.playerlike.datasource.PPDPlayerLikeRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam
import com.velbenor.cjmall.domain.purpledot.async.playerlike.repository.PPDPlayerLikeRepository

import result.ApiResult

class PPDPlayerLikeRepositoryImpl(
    private val remote: PPDPlayerLikeRemoteDataSource
) : PPDPlayerLikeRepository {
    override suspend fun like(parameter: PPDPlayerLikeParam): ApiResult<Long> {
        val apiResponse = remote.like(parameter)
        // The nullable cast lets null through but throws ClassCastException if result holds any
        // value that is not a Long.
        val result = apiResponse.result as Long?
        return if (apiResponse.error == null) {
            // With no error, a null count is still reported as an empty-response failure rather
            // than as success.
            result?.let {
                ApiResult.Success(it)
            } ?: kotlin.run {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // An error with a null or empty message falls back to the RESPONSE_EMPTY text in place
            // of the missing message.
            if (apiResponse.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(apiResponse.message)
            }
        }
    }
}
