/*
 * Adapts the remote data source to the domain repository. getTimeStamp fetches the response and
 * returns ApiResult.Success with its data when errorCode is null. Otherwise it returns
 * ApiResult.Failure, whose message joins API_ERROR_MSG and the response's error message with an
 * underscore.
 */
package com.velbenor.cjmall.data.common.timestamp.repository

import com.velbenor.cjmall.data.common.timestamp.datasource.TimeStampRemoteDataSource
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.common.repository.TimeStampRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import result.ApiResult

class TimeStampRepositoryImpl(private val remote: TimeStampRemoteDataSource) : TimeStampRepository {

    override suspend fun getTimeStamp(parameter: RequiredParameter): ApiResult<*> {
        val response = remote.getTimeStamp(parameter)
        return if (response.errorCode() == null) {
            ApiResult.Success(response.data())
        } else {
            ApiResult.Failure("${ApiServiceErrorType.API_ERROR_MSG}_${response.errorMessage()}")
        }
    }
}
