/*
 * Fetches the popular curation list from the data source and turns the ApiResponse into an
 * ApiResult. When there is no error and the data is non-null, the DTO is mapped using the
 * request's module base info, and an empty or null mapped list becomes a CONVERT failure. A server
 * error that has a message is passed through as the failure text. Every other case falls through
 * to RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource.MVOD06ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.mapper.MVOD06ACurationMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository
import network.ApiResponse
import result.ApiResult

class MVOD06ACurationListRepositoryImpl(
	private val remote: MVOD06ACurationListDataSource
) : MVOD06ACurationListRepository {

	override suspend fun getMVOD06APopularCurationList(parameter: CurationListParam): ApiResult<CurationListEntity> {
		val response: ApiResponse<CurationListDto> = remote.getMVOD06APopularCurationList(parameter)
		val dto: CurationListDto? = response.data

		if (response.error == null) {
			if (dto != null) {
				val curationListEntity = MVOD06ACurationMapper(
					moduleBaseInfo = parameter.moduleBaseInfo
				).convert(dto)

				// This also covers the mapper's swallowed parse errors, which leave curationList
				// null.
				return if (curationListEntity.curationList.isNullOrEmpty()) {
					ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
				} else {
					ApiResult.Success(curationListEntity)
				}
			}
		} else {
			// Server Error
			if (!response.message.isNullOrEmpty()) {
				return ApiResult.Failure(response.message)
			}
		}

		// Reached for an error without a message and for an error-free response whose data is
		// null.
		return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
	}
}
