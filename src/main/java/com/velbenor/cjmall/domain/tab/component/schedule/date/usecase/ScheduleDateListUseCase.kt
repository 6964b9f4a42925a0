/*
 * Runs the schedule date request through ScheduleDateListRepository and returns its outcome as a
 * new ApiResult. A null parameter short-circuits to a failure built from
 * ApiServiceErrorType.REQUEST without calling the repository; otherwise the repository's Success
 * value or Failure message is copied into a fresh result of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.date.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import com.velbenor.cjmall.domain.tab.component.schedule.date.repository.ScheduleDateListRepository

import result.ApiResult

import usecase.UseCase

class ScheduleDateListUseCase(
    private val repository: ScheduleDateListRepository
) : UseCase<ScheduleDateListParam?, ApiResult<ScheduleDateListResponseEntity>>() {

    override suspend fun execute(parameters: ScheduleDateListParam?): ApiResult<ScheduleDateListResponseEntity> {
        return when (parameters) {
            null -> {
                ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
            }
            else -> {
                // This when is used as the returned value, so it must cover every ApiResult case;
                // a new result type would have to be handled here.
                when (val resultEntity = repository.getScheduleDateList(parameters)) {
                    is ApiResult.Success -> {
                        ApiResult.Success(resultEntity.value)
                    }
                    is ApiResult.Failure -> {
                        ApiResult.Failure(resultEntity.message)
                    }
                }
            }
        }
    }
}
