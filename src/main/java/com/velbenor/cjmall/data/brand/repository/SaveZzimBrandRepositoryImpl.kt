/*
 * Fetches the response to saving a brand to the interest list from the remote data source and
 * wraps it as an ApiResult. A response error is handed to CommonResponse.createResultFail.
 * Otherwise a null DTO gives a Failure with RESPONSE_EMPTY as its text, and a present DTO is
 * converted by SaveZzimBrandMapper into a Success.
 */
package com.velbenor.cjmall.data.brand.repository

import com.velbenor.cjmall.data.brand.datasource.SaveZzimBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.dto.SaveZzimBrandDto
import com.velbenor.cjmall.data.brand.mapper.SaveZzimBrandMapper
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.domain.brand.entity.SaveZzimBrandEntity
import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import com.velbenor.cjmall.domain.brand.repository.SaveZzimBrandRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import result.ApiResult

/**
 * 브랜드 관심 저장 레포지토리
 */
class SaveZzimBrandRepositoryImpl(private val remote: SaveZzimBrandRemoteDataSource) :
    SaveZzimBrandRepository {
    override suspend fun getSaveZzimBrandItems(parameter: SaveZzimBrandParameter): ApiResult<SaveZzimBrandEntity> {
        val response: ApiResponse<*> = remote.getSaveZzimBrandItems(parameter)

        val dto: SaveZzimBrandDto? = response.data as SaveZzimBrandDto?

        return if(response.error == null) {
            // An error-free but empty response is reported as a failure rather than as a Success
            // with no entity.
            if(dto == null) ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else
                ApiResult.Success(
                    SaveZzimBrandMapper().convert(dto)
                )
        } else
            CommonResponse.createResultFail(response)
    }
}
