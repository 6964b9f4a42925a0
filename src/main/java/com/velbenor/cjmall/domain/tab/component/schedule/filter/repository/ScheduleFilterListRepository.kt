package com.velbenor.cjmall.domain.tab.component.schedule.filter.repository

import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam

import result.ApiResult

/**
 * 방송 Schedule 필터 Repository
 *
 */
interface ScheduleFilterListRepository {

    /**
     * 방송 Schedule 필터 데이터를 가져온다.
     *
     * @param parameter ScheduleFilterListParam
     * @return ApiResult
     */
    suspend fun getScheduleFilterList(parameter: ScheduleFilterListParam): ApiResult<*>
}
