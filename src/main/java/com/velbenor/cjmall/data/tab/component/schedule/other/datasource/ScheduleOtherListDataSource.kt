/*
 * Declares the suspending call that loads the other items of a broadcast program, wrapped in an
 * ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.datasource

import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.data.tab.component.schedule.other.dto.ScheduleOtherListDto
import network.ApiResponse

interface ScheduleOtherListDataSource {
    suspend fun getScheduleOtherItemListItems(parameter: ScheduleOtherListParam): ApiResponse<ScheduleOtherListDto>
}
