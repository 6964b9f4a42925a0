/*
 * Loads the MRNK10B module's items from the remote data source and turns the raw response into an
 * ApiResult for the domain layer. Only a response with no error code and a non-null body reaches
 * MRNK10BMapper, which is built from the same request parameter, and becomes Success; every other
 * case becomes Failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto.MRNK10Dto
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.mapper.MRNK10BMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository
import result.ApiResult

/**
 * MRNK10B Repository
 */
class MRNK10BRepositoryImpl(
    private val remote: MRNK10RemoteDataSource // data 영역 API Call
) : MRNK10BRepository {

    /**
     * MRNK10B 모듈 조회
     */
    override suspend fun getMRNK10BItemList(parameter: MRNK10Parameter): ApiResult<*> {
        val apiResult = remote.getRNK10Items(parameter)
        // A null body passes the nullable cast and ends as a RESPONSE_EMPTY failure below.
        val data = apiResult.data() as MRNK10Dto?
        // API 성공
        return if (apiResult.errorCode() == null) {
            data?.let { item -> // 상품내역(dto)이 있을 때
                val convert = MRNK10BMapper(parameter)
                ApiResult.Success(convert.convert(item))
            } ?: run {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        // API 실패
        } else {
            // A null or empty server message is replaced by the RESPONSE_EMPTY name, so the
            // Failure still says why it failed.
            return if (apiResult.errorMessage().isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(apiResult.errorMessage())
            }
        }
    }
}
