/*
 * Loads schedule filter data from the remote data source and returns it to the domain layer as an
 * ApiResult. The mapper runs only when there is no error code and the body is non-null.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.repository

import com.velbenor.cjmall.data.tab.component.schedule.filter.datasource.ScheduleFilterListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.filter.dto.ScheduleFilterListDto
import com.velbenor.cjmall.data.tab.component.schedule.filter.mapper.ScheduleFilterListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository
import result.ApiResult

class ScheduleFilterListRepositoryImpl (private val remote: ScheduleFilterListDataSource) : ScheduleFilterListRepository {

    override suspend fun getScheduleFilterList(parameter: ScheduleFilterListParam): ApiResult<*> {
        val result = remote.getScheduleFilterListItems(parameter)
        val dto = result.data as ScheduleFilterListDto?
        when (result.errorCode) {
            // A null error code means success, but a success with no body is still reported as
            // RESPONSE_EMPTY.
            null -> {
                dto
                    ?.let {
                        val mapper = ScheduleFilterListMapper(parameter)
                        return ApiResult.Success(mapper.convert(dto))
                    } ?: run { return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString()) }
            }
            else -> {
                // The server's message is passed on when it is present; otherwise RESPONSE_EMPTY
                // is used, so a failure never carries an empty message.
                if (result.message.isNullOrEmpty()) {
                    return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                } else {
                    return ApiResult.Failure(result.message)
                }
            }
        }
    }
}
