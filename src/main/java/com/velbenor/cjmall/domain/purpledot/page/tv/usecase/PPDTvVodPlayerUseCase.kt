/*
 * Fetches a VOD entity through the repository and passes the outcome on as an ApiResult; a null
 * parameter becomes a request failure without calling the repository.
 */
package com.velbenor.cjmall.domain.purpledot.page.tv.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.tv.entity.PPDTvVodEntity
import com.velbenor.cjmall.domain.purpledot.page.tv.param.PPDTvVodPlayerParam
import com.velbenor.cjmall.domain.purpledot.page.tv.repository.PPDTvVodPlayerRepository

import result.ApiResult

import usecase.UseCase

class PPDTvVodPlayerUseCase(private val repository: PPDTvVodPlayerRepository) :
    UseCase<PPDTvVodPlayerParam, ApiResult<PPDTvVodEntity>>() {
    override suspend fun execute(parameters: PPDTvVodPlayerParam?): ApiResult<PPDTvVodEntity> {
        if (parameters != null) {
            val result = repository.getTvVod(parameters)
            // Rebuilds the result: Success keeps its data, and Failure is recreated from its
            // message alone.
            return when (result) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        }
        // Reached only when parameters is null; the failure message is the string form of the
        // REQUEST error type.
        return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
