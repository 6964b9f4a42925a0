/*
 * Declares the suspend call that fetches a broadcast schedule; the use case reads its ApiResult as
 * either Success or Failure.
 */
package com.velbenor.cjmall.domain.broadcastschedule.repository

import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams
import result.ApiResult

interface BroadcastScheduleRepository {
    /**
     * 방송편성표 조회 API 호출
     */
    suspend fun getBroadcastSchedule(
        parameter: BroadcastScheduleParams
    ): ApiResult<*>
}
