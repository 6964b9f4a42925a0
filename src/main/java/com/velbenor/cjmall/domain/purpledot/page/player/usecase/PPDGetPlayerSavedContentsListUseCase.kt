/*
 * Gets the saved content list for a player. A null parameter yields a Failure holding the REQUEST
 * error text. A non-null parameter is forwarded to the repository.
 */
package com.velbenor.cjmall.domain.purpledot.page.player.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository
import result.ApiResult
import usecase.UseCase

class PPDGetPlayerSavedContentsListUseCase(private val repository: PPDPlayerRepository) :
    UseCase<PPDPlayerListParam, ApiResult<*>>() {
    override suspend fun execute(parameters: PPDPlayerListParam?): ApiResult<*> {
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // Each branch returns a result of the same kind it received. Success keeps the value and
        // Failure keeps the message, so the caller sees the repository's outcome unchanged in
        // kind.
        return when (val result = repository.getPlayerSavedContentList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
