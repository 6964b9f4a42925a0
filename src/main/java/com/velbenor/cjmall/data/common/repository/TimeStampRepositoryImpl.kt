/*
 * Converts the data source's ApiResponse into an ApiResult, using only errorCode to choose between
 * error and success.
 */
package com.velbenor.cjmall.data.common.repository

import com.velbenor.cjmall.data.common.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import result.ApiResult

class TimeStampRepositoryImpl(
    private val remote: TimeStampRemoteDataSource
) : TimeStampRepository{

    override suspend fun getTimeStamp(parameter: RequiredParameter): ApiResult<*> {

        var response = remote.getTimeStamp(parameter)

        // Any non-null errorCode yields Error; the code itself is dropped, and only its message
        // survives.
        if(response.errorCode != null) {
            // The message joins API_ERROR_MSG and errorMessage with an underscore.
            return ApiResult.Error("${ApiServiceErrorType.API_ERROR_MSG}_${response.errorMessage}")
        }

        return ApiResult.Success(
            data = response.data
        )
    }
}
