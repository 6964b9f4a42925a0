/*
 * Converts the data source's response into an ApiResult: an error code means failure, otherwise
 * success carries the data.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.repository

import com.velbenor.cjmall.data.common.manager.broadcast.datasource.BroadcastOtherItemListDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository
import result.ApiResult

class BroadcastOtherItemListRepositoryImpl (
        private val remote: BroadcastOtherItemListDataSource
) : BroadcastOtherItemListRepository{

    override suspend fun getOtherItemList(parameter: BroadcastOtherItemListParam): ApiResult<*> {
        val result = remote.getItemList(parameter)

        // Only a non-null errorCode selects failure; a null data value still counts as success.
        return if (result.errorCode != null) {
            // Joins the string form of API_ERROR_MSG and errorMessage with an underscore; a null
            // errorMessage appears as the text null.
            ApiResult.Failure(ApiServiceErrorType.API_ERROR_MSG.toString() + "_" + result.errorMessage)
        } else {
            ApiResult.Success(result.data)
        }
    }


}
