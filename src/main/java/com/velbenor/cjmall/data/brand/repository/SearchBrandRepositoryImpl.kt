/*
 * Fetches the full brand list for a search from the remote data source and returns it as an
 * ApiResult of display entities. Errors go to CommonResponse.createResultFail, and an error-free
 * response with no DTO gives a Failure with RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.brand.repository

import com.velbenor.cjmall.data.brand.datasource.SearchBrandRemoteDataSource
import com.velbenor.cjmall.data.brand.dto.SearchBrandDto
import com.velbenor.cjmall.data.brand.mapper.SearchBrandMapper
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.brand.repository.SearchBrandRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.entity.DisplaySearchBrandResultEntity
import network.ApiResponse
import result.ApiResult

/**
 * 전체 브랜드 리스트 레포지토리
 * @property remote 전체 브랜드 리스트 원격 데이터소스
 */
class SearchBrandRepositoryImpl(private val remote: SearchBrandRemoteDataSource) :
    SearchBrandRepository {
    override suspend fun getSearchBrandItems(parameter: SearchBrandParameter): ApiResult<ArrayList<DisplaySearchBrandResultEntity>> {
        val response: ApiResponse<*> = remote.getSearchBrandItems(parameter)

        // Null data casts to null and reaches the empty check below.
        val dto: SearchBrandDto? = response.data as SearchBrandDto?

        return if(response.error == null) {
            // A new SearchBrandMapper is built on each call from the same parameter, so each
            // result entry carries the keyword that was searched.
            if(dto == null) ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else
                ApiResult.Success(
                    SearchBrandMapper(parameter).convert(dto)
                )
        } else
            CommonResponse.createResultFail(response)
    }
}
