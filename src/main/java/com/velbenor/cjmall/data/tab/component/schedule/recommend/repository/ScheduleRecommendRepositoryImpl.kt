/*
 * Fetches the schedule recommendation list from the remote data source and turns the raw response
 * into an ApiResult. A response with no error and a non-null body goes through a
 * ScheduleRecommendMapper built with the same parameter. An error or a missing body becomes a
 * Failure that carries either the server's message or an ApiServiceErrorType name.
 */
package com.velbenor.cjmall.data.tab.component.schedule.recommend.repository

import com.velbenor.cjmall.data.tab.component.schedule.recommend.datasource.ScheduleRecommendDataSource
import com.velbenor.cjmall.data.tab.component.schedule.recommend.mapper.ScheduleRecommendMapper
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.model.ScheduleRecommendParam
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.repository.ScheduleRecommendRepository
import result.ApiResult

internal class ScheduleRecommendRepositoryImpl(
    private val remote: ScheduleRecommendDataSource
): ScheduleRecommendRepository {

    override suspend fun getScheduleRecommendList(parameter: ScheduleRecommendParam): ApiResult<SchedulePgmRecommendEntity> {

        val response = remote.getScheduleRecommendList(parameter)
        val dto = response.data

        when(response.error) {
            null -> {
                if (dto != null) {
                    val data = ScheduleRecommendMapper(parameter).convert(dto)

                    // A mapped entity whose items are null or empty is a Failure with CONVERT even
                    // though the response had no error, so items = [] never reaches Success.
                    return if (data.items.isNullOrEmpty().not()) {
                        ApiResult.Success(data)
                    } else {
                        ApiResult.Failure(ApiServiceErrorType.CONVERT.toString())
                    }

                } else {
                    return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
                }
            }
            else -> {

                // When there is an error but no message to pass on, it falls back to
                // RESPONSE_EMPTY, the same code used for a missing body.
                if (response.errorMessage.isNullOrEmpty()) {
                    return ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())

                } else {
                    return ApiResult.Failure(response.errorMessage)
                }
            }
        }
    }
}
