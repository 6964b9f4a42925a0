/*
 * Fetches the new-dot entity by passing the caller's parameter to the repository and returning its
 * outcome as a fresh ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.purpledot.async.newdot.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import com.velbenor.cjmall.domain.purpledot.async.newdot.repository.PPDOnPickNewDotRepository
import result.ApiResult
import usecase.UseCase

class PPDOnPickNewDotUseCase(
    private val repository: PPDOnPickNewDotRepository
) : UseCase<RequiredParameter, ApiResult<PPDNewDotEntity>>() {

    override suspend fun execute(
        parameters: RequiredParameter?,
    ): ApiResult<PPDNewDotEntity> {
        // A null parameter skips the repository entirely and falls through to the run block below.
        return parameters?.let {
            // Each branch rewraps the repository's data or message in a new ApiResult, so callers
            // see the repository's outcome unchanged.
            when (val result = repository.getNewDot(parameters)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        } ?: run {
            // The failure text is the string form of ApiServiceErrorType.REQUEST.
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
