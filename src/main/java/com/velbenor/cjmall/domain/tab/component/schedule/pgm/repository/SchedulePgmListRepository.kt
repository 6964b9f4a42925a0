/*
 * Defines the suspending data source contract, which reports success or failure through ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository

import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam

import result.ApiResult

interface SchedulePgmListRepository {
    /**
     * Must be called from a coroutine; the outcome is returned as a Success or Failure value.
     */
    suspend fun getSchedulePgmList(parameter: SchedulePgmListParam): ApiResult<SchedulePgmListResponseEntity>
}
