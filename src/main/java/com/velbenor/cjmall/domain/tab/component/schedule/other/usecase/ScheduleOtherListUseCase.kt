/*
 * Checks the request parameter, passes it to ScheduleOtherListRepository, and rewraps the
 * repository's success or failure in a new ApiResult for the caller.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.other.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import com.velbenor.cjmall.domain.tab.component.schedule.other.repository.ScheduleOtherListRepository
import result.ApiResult
import usecase.UseCase

class ScheduleOtherListUseCase(
    private val repository: ScheduleOtherListRepository
) : UseCase<ScheduleOtherListParam, ApiResult<Any>>() {

    override suspend fun execute(parameters: ScheduleOtherListParam?): ApiResult<Any> {

        // A null parameter never reaches the repository; it becomes a Failure carrying the REQUEST
        // error type's string.
        if(parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        val result = repository.getScheduleOtherItemList(parameters)
        // Success and Failure are rebuilt one for one, so only the wrapper is new and the value or
        // message passes through unchanged.
        return when(result) {
            is ApiResult.Success -> { ApiResult.Success(result.value as Any) }
            is ApiResult.Failure -> { ApiResult.Failure(result.message) }
        }
    }

    companion object {
        var TAG = ScheduleOtherListUseCase::class.java.simpleName
    }
}
