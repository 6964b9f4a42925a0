/*
 * Turns the remote broadcast schedule response into an ApiResult for the domain layer.
 * getBroadcastSchedule fetches from the remote data source and parses the DTO's raw JSON array
 * into typed entries with Gson. Every error or missing-data case becomes a Failure carrying a
 * message.
 */
package com.velbenor.cjmall.data.broadcastschedule.repository

import com.velbenor.cjmall.data.broadcastschedule.datasource.BroadcastScheduleRemoteDataSource
import com.velbenor.cjmall.data.broadcastschedule.dto.BroadcastScheduleDto
import com.velbenor.cjmall.domain.broadcastschedule.entity.BroadcastScheduleEntity
import com.velbenor.cjmall.domain.broadcastschedule.entity.BroadcastSheduleInfo
import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams
import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import result.ApiResult

class BroadcastScheduleRepositoryImpl(
    private val remote: BroadcastScheduleRemoteDataSource
) : BroadcastScheduleRepository {

    override suspend fun getBroadcastSchedule(parameter: BroadcastScheduleParams): ApiResult<BroadcastScheduleEntity> {
        val response = remote.getBroadcastSchedule(parameter)
        // A null payload is treated as empty in the branches below.
        val data = response.data() as BroadcastScheduleDto?

        return if (response.errorCode() == null && data != null) {
            val bdDt = data.bdDt
            // The JSONArray is turned back into text so Gson can parse it, and the TypeToken keeps
            // the list's element type, which generic erasure would otherwise lose.
            val scheduleList: List<BroadcastSheduleInfo> = Gson().fromJson(
                data.scheduleList.toString(),
                object : TypeToken<ArrayList<BroadcastSheduleInfo?>?>() {}.type)

            val scheduleEntity = BroadcastScheduleEntity(
                bdDt = bdDt,
                scheduleList = scheduleList
            )

            ApiResult.Success(scheduleEntity)
        } else {
            // With no error code but no data the result is RESPONSE_EMPTY. With an error code, a
            // non-empty message is passed on; otherwise it also falls back to RESPONSE_EMPTY.
            if(response.errorCode() == null) {
                ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                if (!response.message().isNullOrEmpty()) {
                    ApiResult.Failure(response.message())
                } else {
                    ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
        }
    }
}
