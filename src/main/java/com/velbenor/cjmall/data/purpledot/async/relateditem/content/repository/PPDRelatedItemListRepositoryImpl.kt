/*
 * Turns the remote related-item response into an ApiResult. A response with a null code and data
 * is a success, and any other response becomes a Failure that carries either the server message or
 * the RESPONSE_EMPTY name.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.repository

import result.ApiResult
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource.PPDRelatedItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository.PPDRelatedItemListRepository

class PPDRelatedItemListRepositoryImpl(
    private val remote: PPDRelatedItemListRemoteDataSource,
): PPDRelatedItemListRepository {

    override suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResult<List<ItemInfoEntity>> {
        return remote.getItemList(
            parameter
        ).let { response ->
            when {
                // A null code counts as success, but success also needs data: code null with data
                // null gives a Failure with RESPONSE_EMPTY, not an empty Success.
                response.code == null -> {
                    response.data?.let { ApiResult.Success(it) }
                        ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
                // Once a code is present, a non-empty message is passed through unchanged as the
                // failure text.
                !response.message.isNullOrEmpty() -> {
                    ApiResult.Failure(response.message ?: ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
                else -> {
                    // A code with a null or empty message also ends here and reports
                    // RESPONSE_EMPTY.
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
        }
    }
}
