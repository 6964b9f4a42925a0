/*
 * Declares the suspending source that the recommend use case calls with a ScheduleRecommendParam
 * to fetch the recommend list.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import result.ApiResult

interface ScheduleRecommendRepository {
    suspend fun getScheduleRecommendList(
        parameter: ScheduleRecommendParam
    ): ApiResult<Any>
}
