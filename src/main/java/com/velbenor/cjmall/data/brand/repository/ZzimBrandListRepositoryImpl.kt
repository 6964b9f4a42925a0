/*
 * Turns the remote response for the zzim brand list into a domain result. If errorCode is null and
 * a body is present, the body is mapped to an entity and returned as Success. If errorCode is null
 * but the body is missing, the result is a RESPONSE_EMPTY Failure. Any non-null errorCode is
 * passed unchanged to CommonResponse.createResultFail.
 */
package com.velbenor.cjmall.data.brand.repository

import com.velbenor.cjmall.data.brand.datasource.ZzimBrandListRemoteDataSource
import com.velbenor.cjmall.data.brand.dto.ZzimBrandListDto
import com.velbenor.cjmall.data.brand.mapper.ZzimBrandListMapper
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.domain.brand.entity.ZzimBrandListEntity
import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import com.velbenor.cjmall.domain.brand.repository.ZzimBrandListRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import result.ApiResult

/**
 * 찜브랜드 리스트 Repository
 */
class ZzimBrandListRepositoryImpl(
    private val remote: ZzimBrandListRemoteDataSource
) : ZzimBrandListRepository {
    override suspend fun getZzimBrandListItems(parameter: ZzimBrandListParameter): ApiResult<ZzimBrandListEntity?> {

        val response = remote.getZzimBrandListItems(parameter)

        // A null data field passes this nullable cast and is caught by the empty check below.
        val dto = response.data as ZzimBrandListDto?

        return if (response.errorCode == null) {
            if (dto == null) {
                // This returns from the whole function, so the mapper never sees a null DTO.
                return ApiResult.Failure(message = ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            val entity: ZzimBrandListEntity = ZzimBrandListMapper().convert(dto)
            ApiResult.Success(entity)
        } else {
            CommonResponse.createResultFail(response)
        }
    }
}
