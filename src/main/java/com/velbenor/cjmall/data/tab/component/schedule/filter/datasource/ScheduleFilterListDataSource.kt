/*
 * Declares how the raw schedule filter list is fetched for a given ScheduleFilterListParam.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.datasource

import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import network.ApiResponse

interface ScheduleFilterListDataSource {

    suspend fun getScheduleFilterListItems(parameter: ScheduleFilterListParam): ApiResponse<*>
}
