/*
 * Checks the parameter, asks the repository for the recommend list and rewraps its result, so that
 * success keeps the data and failure becomes an error carrying the repository's message.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository
import result.ApiResult
import usecase.UseCase

/**
 * 편성표 추천 더보기
 */
class ScheduleRecommendUseCase(
    private val repository: ScheduleRecommendRepository
) : UseCase<ScheduleRecommendParam, ApiResult<Any>>() {
    override suspend fun execute(parameters: ScheduleRecommendParam?): ApiResult<Any> {
        // A null parameter never reaches the repository; it yields an Error built from the REQUEST
        // error type's string.
        if (parameters == null) return ApiResult.Error(ApiServiceErrorType.REQUEST.toString())

        return when (val result = repository.getScheduleRecommendList(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }
            is ApiResult.Failure -> {
                // Failure is turned into Error, keeping the same message.
                ApiResult.Error(result.message)
            }
        }
    }
}
