/*
 * Declares the data source contract that fetches the schedule recommendation DTO for a request
 * parameter, wrapped in a network ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource

import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.data.tab.component.schedule.recommend.dto.ScheduleRecommendDto
import network.ApiResponse

/**
 * 추천 상품 리스트 조회 API
 */
interface ScheduleRecommendDataSource {
    suspend fun getScheduleRecommendList(parameter: ScheduleRecommendParam): ApiResponse<ScheduleRecommendDto>
}
