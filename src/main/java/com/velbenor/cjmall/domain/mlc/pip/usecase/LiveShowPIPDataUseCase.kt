/*
 * Checks the parameter, then hands it to the repository and rewraps the repository's result. A
 * null parameter returns a Failure holding ApiServiceErrorType.REQUEST's string, and the
 * repository is not called.
 */
package com.velbenor.cjmall.domain.mlc.pip.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.mlc.pip.repository.LiveShowPIPDataRepository
import result.ApiResult
import usecase.UseCase

class LiveShowPIPDataUseCase(
    private val repository: LiveShowPIPDataRepository
) : UseCase<RequiredParameter, ApiResult<Any>>() {

    override suspend fun execute(parameters: RequiredParameter?): ApiResult<Any> {
        val requiredParameter = parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Each branch builds a new ApiResult holding the same data or error, so callers get a
        // fresh instance, not the repository's own.
        return when(val liveShowPIPDataResponse = repository.getLiveShowPIPData(requiredParameter)){
            is ApiResult.Success -> ApiResult.Success(liveShowPIPDataResponse.data)
            is ApiResult.Failure -> ApiResult.Failure(liveShowPIPDataResponse.error)
        }
    }
}
