/*
 * Fetches the MRNK10 module's items through the remote data source and wraps the outcome as an
 * ApiResult. The error code decides the branch. Without one, MRNK10Mapper converts a non-null body
 * into Success, and a missing body becomes a RESPONSE_EMPTY Failure. With one, the Failure carries
 * the server's error message, or the RESPONSE_EMPTY name when that message is null or empty.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto.MRNK10Dto
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.mapper.MRNK10Mapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository
import result.ApiResult

class MRNK10RepositoryImpl(
    private val remote: MRNK10RemoteDataSource
) : MRNK10Repository {


    /**
     * MRNK10 모듈 조회
     */
    override suspend fun getMRNK10ItemList(parameter: MRNK10Parameter): ApiResult<*> {
        val apiResult = remote.getRNK10Items(parameter)
        val data = apiResult.data() as MRNK10Dto?
        return if (apiResult.errorCode() == null) {
            // API 성공
            data?.let { item ->
                val convert = MRNK10Mapper(parameter)
                // A new mapper is built for each call from the same parameter that made the
                // request.
                ApiResult.Success(convert.convert(item))
            } ?: run {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // API 실패
            return if (apiResult.errorMessage().isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(apiResult.errorMessage())
            }
        }
    }
}
