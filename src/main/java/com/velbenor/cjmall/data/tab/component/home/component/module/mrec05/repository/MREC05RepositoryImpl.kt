/*
 * Fetches MREC05 data through the remote data source and turns the ApiResponse into an ApiResult.
 * On success, the payload is mapped with MREC05Mapper.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource.MREC05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.mapper.MREC05Mapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository.MREC05Repository
import result.ApiResult

/**
 * MREC05 모듈 Repo Impl
 */
class MREC05RepositoryImpl constructor(
    private val remote: MREC05RemoteDataSource
) : MREC05Repository {

    override suspend fun getMREC05Items(parameter: MREC05Parameter): ApiResult<MREC05AsyncEntity> {
        val response = remote.getMREC05Items(parameter)
        val data = response.data

        // A null errorCode with data gives Success. A null errorCode without data gives a Failure
        // with RESPONSE_EMPTY's string. When errorCode is set, the Failure carries the server
        // message, or RESPONSE_EMPTY's string if the message is null or empty.
        val apiResult = when {
            response.errorCode == null -> {
                if (data != null) {
                    ApiResult.Success(MREC05Mapper().convert(data))
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            // The server message is used in preference to the generic RESPONSE_EMPTY text.
            !response.message.isNullOrEmpty() -> {
                ApiResult.Failure(response.message)
            }
            else -> {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }

        return apiResult
    }
}
