/*
 * Sends a broadcast schedule request through the repository and rebuilds its result. A null
 * parameter object skips the repository and returns a failure carrying the request error type.
 */
package com.velbenor.cjmall.domain.broadcastschedule.usecase

import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams
import com.velbenor.cjmall.domain.broadcastschedule.repository.BroadcastScheduleRepository
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import result.ApiResult
import usecase.UseCase

class BroadcastScheduleUseCase(
    private val repository: BroadcastScheduleRepository
) : UseCase<BroadcastScheduleParams?, ApiResult<*>>() {

    override suspend fun execute(parameters: BroadcastScheduleParams?): ApiResult<*> {
        return parameters?.let {
            // Each result is rebuilt as a new Success or Failure that keeps only the value or the
            // message, so Failure("timeout") comes back as Failure("timeout").
            repository.getBroadcastSchedule(it).let { result ->
                when (result) {
                    is ApiResult.Success<*> -> ApiResult.Success(result.value)
                    is ApiResult.Failure -> ApiResult.Failure(result.message)
                }
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
