/*
 * Declares the source the other-list use case calls to load data for a ScheduleOtherListParam,
 * returned as an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.other.repository

import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import result.ApiResult

interface ScheduleOtherListRepository {

    /**
     * ScheduleOtherListParam의 정보를 바탕으로 기타 모듈의 데이터를 가져온다.
     */
    suspend fun getScheduleOtherItemList(
        parameter: ScheduleOtherListParam
    ): ApiResult<Any>
}
