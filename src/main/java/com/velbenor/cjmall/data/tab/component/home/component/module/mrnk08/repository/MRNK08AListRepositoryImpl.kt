/*
 * Turns the remote data source's ApiResponse for the MRNK08A item list into an ApiResult.
 * getItemList fetches once and then branches on errorCode: with no error code, the JSON data
 * becomes Success, and with one, the error message becomes the Failure text.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource.MRNK08AItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository.MRNK08AItemListRepository

import result.ApiResult

import org.json.JSONObject

/**
 * MRNK08AListRepositoryImpl
 * MRNK08A 아이템 목록 api를 가져오는 Repository
 */

class MRNK08AListRepositoryImpl(
    private val remote: MRNK08AItemListRemoteDataSource
) : MRNK08AItemListRepository {

    override suspend fun getItemList(parameter: MRNK08AItemListParameter): ApiResult<JSONObject> {
        val apiResponse = remote.getMRNK08AItemListItems(parameter)
        // The cast throws if data is non-null but not a JSONObject; a null data value stays null.
        val dto = apiResponse.data as JSONObject?
        return when {
            // 에러코드가 없는 경우 (errorCode 값이 null)
            apiResponse.errorCode == null -> if (dto != null) {
                ApiResult.Success(dto)
            } else {
                // A response with no error code and no data still fails, with RESPONSE_EMPTY's
                // string form as the message.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }

            else -> {
                // Once an error code is present, the data is ignored. Only an exactly empty
                // message is replaced, so a whitespace-only message such as " " is passed through
                // unchanged.
                when (val errorMsg = apiResponse.errorMessage) {
                    // null 이나 공백 메시지인 경우 RESPONSE_EMPTY 반환
                    null, "" -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                    else -> ApiResult.Failure(apiResponse.errorMessage)
                }
            }
        }
    }
}
