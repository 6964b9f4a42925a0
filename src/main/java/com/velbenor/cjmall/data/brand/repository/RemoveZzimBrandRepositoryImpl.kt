/*
 * Fetches the response to removing a brand from the interest list from the remote data source and
 * wraps it as an ApiResult. Any error on the response goes to CommonResponse.createResultFail.
 * With no error, a missing DTO becomes a Failure carrying RESPONSE_EMPTY, and otherwise
 * RemoveZzimBrandMapper converts the DTO into a Success.
 */
package com.velbenor.cjmall.data.brand.repository

import com.velbenor.cjmall.data.brand.datasource.RemoveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.dto.RemoveZzimBrandDto
import com.velbenor.cjmall.data.brand.mapper.RemoveZzimBrandMapper
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.domain.brand.entity.RemoveZzimBrandEntity
import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.repository.RemoveZzimBrandRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import result.ApiResult

/**
 * 브랜드 관심 해제 레포지토리
 */
class RemoveZzimBrandRepositoryImpl(private val remote: RemoveZzimBrandRemoteDataSource) :
    RemoveZzimBrandRepository {
    override suspend fun getRemoveZzimBrandItems(parameter: RemoveZzimBrandParameter): ApiResult<RemoveZzimBrandEntity> {
        val response: ApiResponse<*> = remote.getRemoveZzimBrandItems(parameter)

        // The nullable cast lets null data through as null for the RESPONSE_EMPTY check, while
        // non-null data of another type throws ClassCastException.
        val dto: RemoveZzimBrandDto? = response.data as RemoveZzimBrandDto?

        return if(response.error == null) {
            if(dto == null) ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else
                ApiResult.Success(
                    RemoveZzimBrandMapper().convert(dto)
                )
        } else
            CommonResponse.createResultFail(response)
    }
}
