/*
 * Maps the remote source's ApiResponse onto ApiResult. A null errorCode counts as success only if
 * data is also non-null; every other path yields a Failure carrying either the response's error
 * message or the RESPONSE_EMPTY text.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.repository

import result.ApiResult

import com.velbenor.cjmall.data.purpledot.async.relateditem.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.repository.PPDRelatedItemListRepository

class PPDRelatedItemListRepositoryImpl(private val remote: PPDRelatedItemListRemoteDataSource) : PPDRelatedItemListRepository {
    override suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResult<*> {
        val response = remote.getItemList(parameter)
        val items = response.data
        // Only errorCode decides failure, so a response with data and an error code still fails.
        return if (response.errorCode == null) {
            if (items != null) {
                ApiResult.Success(items)
            } else {
                ApiResult.Failure(
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        } else {
            val errorMessage = response.errorMessage
            // A null or "" error message falls back to the RESPONSE_EMPTY text, so the failure
            // always has a message.
            if (errorMessage.isNullOrEmpty()) {
                ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(message = errorMessage)
            }
        }
    }
}
