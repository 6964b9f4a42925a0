/*
 * Turns the data source's schedule program list response into an ApiResult for the domain layer. A
 * response with no error and non-null data is converted by SchedulePgmListMapper, which is built
 * with the request parameter. Every other path ends in ApiResult.Failure, carrying either the
 * response's error message or an ApiServiceErrorType name.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.repository

import com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource.SchedulePgmListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.pgm.dto.SchedulePgmListDto
import com.velbenor.cjmall.data.tab.component.schedule.pgm.mapper.SchedulePgmListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository
import result.ApiResult

class SchedulePgmListRepositoryImpl(private val remote: SchedulePgmListDataSource) :
    SchedulePgmListRepository {

    override suspend fun getSchedulePgmList(parameter: SchedulePgmListParam): ApiResult<SchedulePgmListResponseEntity> {
        var result: ApiResult<*>

        val response = remote.getSchedulePgmListItems(parameter)
        if (response.error == null) {
            result = if(response.data != null) {
                val data: SchedulePgmListResponseEntity = SchedulePgmListMapper(parameter).convert(response.data as SchedulePgmListDto)

                // A conversion that succeeds but gives an empty programList is still reported as a
                // CONVERT failure, so callers never get a Success without programs.
                if(data.programList.isEmpty()) {
                    ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                } else {
                    ApiResult.Success(data)
                }
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        } else {
            // An error response whose message is null or empty falls back to RESPONSE_EMPTY, the
            // same text that a missing body produces.
            result = if(response.errorMessage.isNullOrEmpty().not()) {
                ApiResult.Failure(response.errorMessage)
            } else {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }

        return result
    }
}
