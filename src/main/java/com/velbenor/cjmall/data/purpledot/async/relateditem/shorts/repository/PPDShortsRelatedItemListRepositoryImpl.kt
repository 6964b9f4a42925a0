/*
 * Maps a raw remote response for shorts related items into ApiResult. Missing data or a reported
 * error becomes a Failure that carries a message string.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.repository

import result.ApiResult
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource.PPDShortsRelatedItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository.PPDShortsRelatedItemListRepository

class PPDShortsRelatedItemListRepositoryImpl(
    private val remote: PPDShortsRelatedItemListRemoteDataSource
) : PPDShortsRelatedItemListRepository {

    override suspend fun getItemList(parameter: PPDShortsRelatedItemListParam): ApiResult<*> {
        val response = remote.getItemList(parameter)
        // A null errorCode means success, but data may still be absent, so both fields are
        // checked.
        return when (response.errorCode) {
            null -> {
                response.data?.let {
                    ApiResult.Success(it)
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            else -> {
                // The errorCode itself is dropped; for example, errorCode "500" with an empty
                // errorMessage yields Failure(RESPONSE_EMPTY.toString()).
                ApiResult.Failure(response.errorMessage?.takeIf { it.isNotEmpty() }
                    ?: ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
