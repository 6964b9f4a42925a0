/*
 * Declares the suspending call that fetches schedule date items for a parameter, returning an
 * untyped ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.datasource

import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import network.ApiResponse

/**
 * 편성표 날짜 정보 API
 */
interface ScheduleDateListDataSource {
    suspend fun getScheduleDateListItems(parameter: ScheduleDateListParam): ApiResponse<*>
}
