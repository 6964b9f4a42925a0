/*
 * Fetches items from the remote data source and turns the raw response into an ApiResult. Error
 * fields are checked before the payload, and a present payload is mapped through a new
 * MRNK11Mapper. Callers get either a mapped entity or a failure carrying a message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource.MRNK11RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.mapper.MRNK11Mapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.repository.MRNK11Repository

import result.ApiResult

class MRNK11RepositoryImpl(
    private val remote: MRNK11RemoteDataSource
) : MRNK11Repository {
    override suspend fun getMRNK11Items(parameter: MRNK11Parameter) =
        remote.getMRNK11Items(parameter).let { result ->
            when {
                // An error code wins even when a payload is present. Its message is used only if
                // it is non-empty, so an errorCode with errorMessage "" falls through to the next
                // branch.
                result.errorCode != null && !result.errorMessage.isNullOrEmpty() -> ApiResult.Failure(result.errorMessage)
                result.errorCode != null -> ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                else -> result.result?.let {
                    // With no error code, a null result also yields RESPONSE_EMPTY, the same text
                    // as an error that has no message.
                    ApiResult.Success(MRNK11Mapper().convert(it))
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
}
