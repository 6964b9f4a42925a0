/*
 * Fetches live-broadcast data from the remote source and turns the response into an ApiResult,
 * mapping the payload to a domain entity on success.
 */
package com.velbenor.cjmall.data.broadcast.repository

import com.velbenor.cjmall.data.broadcast.datasource.BroadcastLiveRemoteDataSource
import com.velbenor.cjmall.data.broadcast.mapper.BroadcastLiveMapper
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveEntity
import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter
import com.velbenor.cjmall.domain.broadcast.repository.BroadcastLiveRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import result.ApiResult

class BroadcastLiveRepositoryImpl(
    private val remote: BroadcastLiveRemoteDataSource,
) : BroadcastLiveRepository {

    override suspend fun getBroadcastLiveItems(
        parameter: BroadcastLiveParameter,
    ): ApiResult<BroadcastLiveEntity> {
        return remote.getBroadcastLiveItems(parameter).run {
            // Success depends only on error being null. An error-free response with no data still
            // ends as a Fail carrying the RESPONSE_EMPTY name.
            val isSuccess = error == null

            if (isSuccess) {
                data?.let {
                    ApiResult.Success(BroadcastLiveMapper().convert(it))
                } ?: run {
                    ApiResult.Fail(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            } else {
                // A failure with a null or empty message falls back to the same RESPONSE_EMPTY
                // text as missing data, so callers can't tell the two apart by message.
                if (!message.isNullOrEmpty()) {
                    ApiResult.Fail(message)
                } else {
                    ApiResult.Fail(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
        }
    }
}
