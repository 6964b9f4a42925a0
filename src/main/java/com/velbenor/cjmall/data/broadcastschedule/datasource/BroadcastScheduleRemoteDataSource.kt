/*
 * Declares the suspend call that fetches the broadcast schedule for the given parameters, wrapped
 * in an ApiResponse.
 */
package com.velbenor.cjmall.data.broadcastschedule.datasource

import com.velbenor.cjmall.data.broadcastschedule.dto.BroadcastScheduleDto
import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams

import network.ApiResponse

interface BroadcastScheduleRemoteDataSource {
    suspend fun getBroadcastSchedule(
        parameter: BroadcastScheduleParams
    ): ApiResponse<BroadcastScheduleDto>
}
