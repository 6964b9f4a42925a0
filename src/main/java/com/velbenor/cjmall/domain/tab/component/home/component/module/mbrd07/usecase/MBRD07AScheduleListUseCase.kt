/*
 * Wraps the schedule repository as a use case: it rejects a missing parameter object up front, and
 * otherwise calls the repository once and rebuilds its Success or Failure as a new result of the
 * same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository.MBRD07AScheduleRepository

import result.ApiResult

import usecase.UseCase

class MBRD07AScheduleListUseCase(private val repository: MBRD07AScheduleRepository) :
    UseCase<MBRD07AScheduleParam, ApiResult<*>>() {

    companion object {
        val NO_SCHEDULE = "no schedule"
    }

    override suspend fun execute(parameters: MBRD07AScheduleParam?): ApiResult<*> {
        // A null input never reaches the repository; the failure message is the string form of the
        // REQUEST error type.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // The when has no else branch, so as an expression it compiles only because Success and
        // Failure cover every ApiResult.
        return when (val result = repository.getSchedule(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
