/*
 * Turns the remote data source's response for an MSRT04 A item list into an ApiResult. Callers get
 * either the JSON object or a failure message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource.MSRT04AItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository.MSRT04AItemListRepository

import result.ApiResult

import org.json.JSONObject

class MSRT04AItemListRepositoryImpl(
    private val remote: MSRT04AItemListRemoteDataSource
) : MSRT04AItemListRepository {

    override suspend fun getItemList(
        parameter: MSRT04AParam
    ): ApiResult<Any> {
        val response = remote.getItemList(parameter)

        // A null errorCode still needs non-null data to count as success; null data gives
        // RESPONSE_EMPTY. On an error, a non-empty message is passed through, and an empty or null
        // message falls back to RESPONSE_EMPTY.
        return if (response.errorCode == null) {
            (response.data as JSONObject?)?.let {
                ApiResult.Success(it)
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else if (!response.message.isNullOrEmpty()) {
            ApiResult.Failure(response.message)
        } else {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}
