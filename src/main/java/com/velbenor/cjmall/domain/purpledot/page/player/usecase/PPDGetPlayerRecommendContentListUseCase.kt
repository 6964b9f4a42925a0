/*
 * Gets the recommended content list for a player. A null parameter returns a REQUEST Failure
 * without touching the repository. Otherwise the repository result is copied into a fresh Success
 * or Failure that carries the same value or message.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository
import result.ApiResult
import usecase.UseCase

class PPDGetPlayerRecommendContentListUseCase(private val repository: PPDPlayerRepository) :
    UseCase<PPDPlayerListParam, ApiResult<*>>() {
    override suspend fun execute(parameters: PPDPlayerListParam?): ApiResult<*> {
        // This check runs first, so the repository is never called with null.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        return when (val result = repository.getPlayerRecommendContentList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
