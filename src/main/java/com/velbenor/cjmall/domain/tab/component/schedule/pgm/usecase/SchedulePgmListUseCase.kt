/*
 * Fetches the schedule list through the repository and rewraps the result. A null parameter
 * becomes a REQUEST failure and the repository is not called.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.repository.SchedulePgmListRepository

import result.ApiResult

import usecase.UseCase

class SchedulePgmListUseCase(private val repository: SchedulePgmListRepository) :
    UseCase<SchedulePgmListParam?, ApiResult<SchedulePgmListResponseEntity>>() {

    override suspend fun execute(parameters: SchedulePgmListParam?): ApiResult<SchedulePgmListResponseEntity> {
        // The when always yields an ApiResult, so the elvis fallback applies only when parameters
        // is null.
        return parameters?.run {
            repository.getSchedulePgmList(parameters).run {
                // Each branch builds a new ApiResult of the same kind, from the data for Success
                // and from the message for Failure.
                when (this) {
                    is ApiResult.Success -> {
                        with(this.data) {
                            ApiResult.Success(this)
                        }
                    }
                    is ApiResult.Failure -> {
                        with(this.message) {
                            ApiResult.Failure(this)
                        }
                    }
                }
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
