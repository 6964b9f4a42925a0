/*
 * Loads broadcast schedule filter data through the repository and checks for a null parameter
 * before making any call. Each repository result is rewrapped into a new Success or Failure that
 * carries the same data or message.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import com.velbenor.cjmall.domain.tab.component.schedule.filter.repository.ScheduleFilterListRepository

import result.ApiResult

import usecase.UseCase

/**
 * 방송 Schedule 필터 UseCase
 *
 */
class ScheduleFilterListUseCase (
    private val repository: ScheduleFilterListRepository
): UseCase<ScheduleFilterListParam?, ApiResult<*>>() {
    companion object {
        var TAG: String? = ScheduleFilterListUseCase::class.java.simpleName
    }

    override suspend fun execute(parameters: ScheduleFilterListParam?): ApiResult<*> {
        // param이 없으면 API호출 API_SERVICE_REQUEST_ERROR 리턴
        if (parameters == null) {
            // A null parameter returns Failure with the REQUEST error type's string form, and the
            // repository is never called.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // This when has no else branch, so Success and Failure must cover every ApiResult case for
        // it to compile as an expression.
        return repository.getScheduleFilterList(parameters).let { result ->
            when (result) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        }
    }
}
