/*
 * Fetches the recommended page list from the remote source and turns the response into an
 * ApiResult, mapping the payload into entities on success.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource.MVOD04APageListDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.mapper.MVOD04APageMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository
import result.ApiResult

/**
 * 쇼핑동영상 A유형 상품 리스트 RepositoryImpl
 */
class MVOD04APageListRepositoryImpl(
        private val remote: MVOD04APageListDataSource
) : MVOD04APageListRepository {

    override suspend fun getMVOD04ARecommendedPageList(parameter: MVOD04APageListParam): ApiResult<MVOD04APageListEntity> {
        val response = remote.getMVOD04ARecommendedPageList(param = parameter)
        val data = response.data

        // A null errorCode means success, and only then is the payload read, so data sent along
        // with an error code is ignored.
        if (response.errorCode == null) {
            if (data != null) {
                // The mapper takes the param's module base info so every mapped item carries it.
                val mapper = MVOD04APageMapper(parameter.moduleBaseInfo)
                val result = mapper.convert(data)
                return ApiResult.Success(result)
            } else {
                return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // With an error code, a non-empty server message is passed up; otherwise it falls back
            // to RESPONSE_EMPTY, as for a missing payload.
            return if (!response.message.isNullOrEmpty()) {
                ApiResult.Failure(response.message)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
