/*
 * Calls the remote source to apply to an event and folds its response into an ApiResult. The
 * result is a mapped entity on success; otherwise it is a failure string, either the server
 * message or the RESPONSE_EMPTY type.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.repository

import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource.ApplyEventRemoteDataSource
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.mapper.ApplyEventMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ApplyEventEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository.ApplyEventRepository

import result.ApiResult

class ApplyEventRepositoryImpl (
    private val remote: ApplyEventRemoteDataSource
) : ApplyEventRepository {

    override suspend fun getApplyEventItems(parameter: ApplyEventParameter): ApiResult<ApplyEventEntity> {
        val response = remote.getApplyEventItems(parameter)
        val dto = response.data
        // Only a null error counts as success, and even then null data becomes a RESPONSE_EMPTY
        // failure instead of a Success.
        return if(response.error == null) {
            dto?.let {
                val entity = ApplyEventMapper().convert(it)
                ApiResult.Success(entity)
            } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else if (response.errorMessage.isNullOrEmpty()) {
            // An error with a null or empty message, such as errorMessage = "", falls back to the
            // RESPONSE_EMPTY text, so the failure never carries a blank reason.
            ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
        } else {
            // The message here is known to be non-empty, so an error carrying "timeout" yields
            // Failure("timeout").
            ApiResult.Failure(response.errorMessage!!)
        }
    }
}
