/*
 * Fetches MRNK05 items from the remote source and folds the response into an ApiResult. A null
 * error code with a body maps to Success through an MRNK05Mapper built from the same parameter. A
 * null body, or an error without a message, becomes a RESPONSE_EMPTY failure. Any other error
 * passes its message through as the failure text.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource.MRNK05RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.mapper.MRNK05Mapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import result.ApiResult

class MRNK05RepositoryImpl(private val remote: MRNK05RemoteDataSource): MRNK05Repository {
    override suspend fun getMRNK05Items(parameter: MRNK05Parameter): ApiResult<MRNK05ContentEntity> {
        val networkResponse = remote.getMRNK05Items(parameter)
        val responseBody = networkResponse.data

        // Success is decided only by errorCode being null, not by any HTTP or status code in the
        // response.
        return when (networkResponse.errorCode) {
            null -> {
                if (responseBody != null) {
                    val convertSuccess = MRNK05Mapper(parameter).convert(responseBody)
                    ApiResult.Success(convertSuccess)
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            else -> {
                if (networkResponse.message.isNullOrEmpty())
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                else
                    ApiResult.Failure(networkResponse.message)
            }
        }
    }
}
