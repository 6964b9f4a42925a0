/*
 * Fetches the recommended MVOD05A curation list from the data source and maps it with
 * MVOD05ACurationMapper, using the request's module base info. Every outcome is folded into an
 * ApiResult. A success carries a CurationListEntity with at least one curation, and a failure
 * carries an error message string.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource.MVOD05ACurationListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.mapper.MVOD05ACurationMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository

import result.ApiResult

/**
 * MVOD05A Curation List Repository 구현체
 *
 * 추천 큐레이션 API 조회
 */
class MVOD05ACurationListRepositoryImpl(private val remote: MVOD05ACurationListDataSource) :
    MVOD05ACurationListRepository {
    /**
     * 추천 큐레이션 API 호출
     */
    override suspend fun getMVOD05ARecommendedCurationList(
        parameter: CurationListParam
    ): ApiResult<*> {
        val response = remote.getMVOD05ARecommendedCurationList(parameter)
        val dto = response.data as CurationListDto?
        if (response.errorCode == null) {
            return if (dto != null) {
                val resultEntity = MVOD05ACurationMapper(parameter.moduleBaseInfo).convert(dto)
                // A list that failed to parse or is empty becomes CONVERT; a non-empty list whose
                // curations all lack shorts still succeeds.
                if (resultEntity.curationList.isNullOrEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    ApiResult.Success(resultEntity)
                }
            } else {
                // No error code but no data is reported as RESPONSE_EMPTY.
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // The source's message is used only when non-empty; a null or empty message falls
            // through to RESPONSE_EMPTY.
            response.message?.let {
                if (it.isNotEmpty()) {
                    return ApiResult.Failure(it)
                }
            }
            return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        }
    }
}
