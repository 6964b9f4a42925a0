/*
 * Fetches recommendations through the repository and rewraps the outcome; a null parameter set
 * skips the repository and yields a request-type failure.
 */
package com.velbenor.cjmall.domain.purpledot.async.recommend.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam
import com.velbenor.cjmall.domain.purpledot.async.recommend.repository.PPDRecommendRepository
import result.ApiResult
import usecase.UseCase

/**
 * 퍼플닷 파라미터로 추천 데이터 가져오기 위한 UseCase
 */
class PPDRecommendUseCase(
    private val repository: PPDRecommendRepository
) : UseCase<PPDRecommendParam, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDRecommendParam?): ApiResult<*> =
        parameters?.let {
            when (val result = repository.getRecommend(parameters)) {
                is ApiResult.Success -> {
                    // Rewraps the repository's value in a new Success rather than passing the
                    // original result object through.
                    ApiResult.Success(result.value)
                }
                is ApiResult.Failure -> {
                    // Only the message of the repository's failure is carried over.
                    ApiResult.Failure(result.message)
                }
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
}
