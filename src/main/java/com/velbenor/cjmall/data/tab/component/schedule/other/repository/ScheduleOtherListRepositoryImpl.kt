/*
 * Fetches the other-schedule list from the data source and turns the raw response into an
 * ApiResult: a response with no error and a body is mapped into an entity, and every other case
 * becomes a Failure carrying a message string.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.repository

import com.velbenor.cjmall.data.tab.component.schedule.other.datasource.ScheduleOtherListDataSource
import com.velbenor.cjmall.data.tab.component.schedule.other.mapper.ScheduleOtherListMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository
import result.ApiResult

/**
 * 기타 스케줄 데이터 처리 레파지토리
 */
class ScheduleOtherListRepositoryImpl(private val remote: ScheduleOtherListDataSource) : ScheduleOtherListRepository {

    override suspend fun getScheduleOtherItemList(parameter: ScheduleOtherListParam): ApiResult<ScheduleOtherListResponseEntity> {
        val response = remote.getScheduleOtherItemListItems(parameter)
        val data = response.data

        // The error field decides the branch first; data is checked only when error is null, so an
        // error response never reaches the mapper even if it carries data.
        return if (response.error == null) {
            when {
                data != null -> {
                    val entity = ScheduleOtherListMapper(param = parameter).convert(data)
                    ApiResult.Success(entity)
                }
                else -> {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
        } else {
            // A null or empty message falls back to the RESPONSE_EMPTY text, so callers see the
            // same text as for a missing body.
            if (response.message.isNullOrEmpty()) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                ApiResult.Failure(response.message)
            }
        }
    }
}
