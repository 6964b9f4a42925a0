/*
 * Fetches MREC06 data through the remote data source and turns its ApiResponse into an ApiResult.
 * The result is either Success with the mapped entity or Failure carrying a message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource.MREC06RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.mapper.MREC06Mapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository.MREC06Repository

import result.ApiResult

class MREC06RepositoryImpl(
    private val remote: MREC06RemoteDataSource
) : MREC06Repository {
    override suspend fun getMREC06Items(parameter: MREC06Parameter): ApiResult<MREC06AsyncEntity> {
        val response = remote
            .getMREC06Items(parameter)

        // A null errorCode counts as the success path. Even so, a missing data body still gives
        // Failure with the RESPONSE_EMPTY name.
        return if (response.errorCode == null) {
            response.data?.let {
                // A new mapper is made for each call; it holds no state between calls.
                ApiResult.Success(MREC06Mapper().convert(it))
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            // When an error code is present, the server message is used only if it is non-empty;
            // otherwise RESPONSE_EMPTY is used. This check makes the !! below unable to throw.
            if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message!!)
            }
        }
    }
}
