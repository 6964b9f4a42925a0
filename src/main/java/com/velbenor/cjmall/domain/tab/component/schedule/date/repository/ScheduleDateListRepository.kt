/*
 * Declares the data source that ScheduleDateListUseCase calls to load schedule dates; the use case
 * unwraps its Success or Failure result and rebuilds it.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.repository

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam

import result.ApiResult

interface ScheduleDateListRepository {

    /**
     * 스케줄 날짜 목록을 가져오는 함수
     */
    suspend fun getScheduleDateList(
        parameter: ScheduleDateListParam
    ): ApiResult<ScheduleDateListResponseEntity>
}
