/*
 * Contract for loading the schedule program list: the implementation picks an endpoint from the
 * parameter and returns an ApiResponse whose data is null when nothing usable came back.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource

import com.velbenor.cjmall.data.tab.component.schedule.pgm.dto.SchedulePgmListDto
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import network.ApiResponse

/**
 * 스케줄 프로그램 리스트 데이터 조회 인터페이스
 */
interface SchedulePgmListDataSource {
    suspend fun getSchedulePgmListItems(parameter: SchedulePgmListParam): ApiResponse<SchedulePgmListDto?>
}
