/*
 * Gets the account content list for a player. A null parameter fails at once with the text of the
 * REQUEST error type and never reaches the repository. Any other parameter is passed to the
 * repository, and its outcome is rebuilt as a new Success or Failure.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository
import result.ApiResult
import usecase.UseCase

/**
 *  플레이어 계정 콘텐츠 목록 조회 유즈케이스
 */
class PPDGetPlayerAccountContentsListUseCase(private val repository: PPDPlayerRepository) :
    UseCase<PPDPlayerListParam, ApiResult<*>>() {
    override suspend fun execute(parameters: PPDPlayerListParam?): ApiResult<*> {
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // The when has no else branch, so it compiles only while Success and Failure cover every
        // ApiResult case.
        return when (val result = repository.getPlayerAccountContentList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
