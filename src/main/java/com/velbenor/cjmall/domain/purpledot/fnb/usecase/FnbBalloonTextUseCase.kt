/*
 * Runs the balloon-text lookup as a UseCase: a null parameter returns a Failure carrying the
 * REQUEST error name, and the repository is never called.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.fnb.repository.FnbBalloonTextRepository
import result.ApiResult
import usecase.UseCase

class FnbBalloonTextUseCase(
    private val repository: FnbBalloonTextRepository
) : UseCase<RequiredParameter, ApiResult<*>>() {
    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        // Otherwise the repository's outcome is rebuilt as a fresh Success or Failure with the
        // same value or message.
        return if(parameters == null) ApiResult.Failure(ApiServiceErrorType.REQUEST.toString()) else when (val result = repository.getBalloonText(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
