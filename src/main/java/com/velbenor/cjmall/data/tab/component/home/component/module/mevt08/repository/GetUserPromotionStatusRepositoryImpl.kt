/*
 * Turns the remote promotion status response into an ApiResult. The result is a success only when
 * there is no error code and the payload is present. Otherwise it is a failure that carries the
 * server message or the RESPONSE_EMPTY marker. A null response counts as having no error code and
 * no data, so it ends as RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource.GetUserPromotionStatusRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.GetUserPromotionStatusEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.GetUserPromotionStatusRepository

import result.ApiResult

class GetUserPromotionStatusRepositoryImpl(private val remote: GetUserPromotionStatusRemoteDataSource) : GetUserPromotionStatusRepository  {
    override suspend fun getPromotionStatus(parameter: GetUserPromotionStatusParameter): ApiResult<Any> {
        val response = remote.getUserPromotionInfo(parameter)
        // The cast gives null when the response or its data is null. A non-null payload of any
        // other type throws ClassCastException.
        val resData = response?.data as GetUserPromotionStatusEntity?

        return if (response?.errorCode == null) {
            if (resData != null) ApiResult.Success(resData) else ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else if (response?.message.isNullOrEmpty()) {
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            ApiResult.Failure(response?.message)
        }
    }

}
