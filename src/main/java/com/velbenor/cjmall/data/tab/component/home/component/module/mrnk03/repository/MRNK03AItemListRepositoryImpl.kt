/*
 * Turns the remote response into an ApiResult for this module. When there is no error code, the
 * data is cast to MRNK03AItemDto and converted by MRNK03AItemListMapper. Otherwise the result is a
 * Failure carrying the server message, or RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.datasource.MRNK03AItemListRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.dto.MRNK03AItemDto
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.mapper.MRNK03AItemListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository

import result.ApiResult

class MRNK03AItemListRepositoryImpl(
    private val remote: MRNK03AItemListRemoteDataSource
) : MRNK03AItemListRepository {
    /**
     * A null error code means success; success with null data and an error with an empty message
     * both fall through to RESPONSE_EMPTY.
     */
    override suspend fun getItemList(parameter: MRNK03AParam): ApiResult<*> {

        val response = remote.getItemList(parameter)

        // The cast is unchecked at compile time, so data of any other non-null type throws
        // ClassCastException here instead of falling through to RESPONSE_EMPTY.
        val item = response.data as MRNK03AItemDto?

        if (response.errorCode == null) {
            if (item != null) {
                // The mapper is built on each call because it takes the request parameter.
                return ApiResult.Success(
                    data = MRNK03AItemListMapper(parameter).convert(item)
                )
            }
        } else {
            if (!response.message.isNullOrEmpty()) {
                return ApiResult.Failure(response.message)
            }
        }

        return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
    }
}
