/*
 * Wraps the on-pick repository call as a use case: a null parameter short-circuits to a REQUEST
 * failure, and otherwise the repository result is rebuilt as a new Success or Failure.
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.usecase

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.onpick.repository.PPDOnPickPageRepository
import result.ApiResult
import usecase.UseCase

class PPDOnPickPageUseCase(private val repository: PPDOnPickPageRepository
) : UseCase<RequiredParameter, ApiResult<*>>() {

    override suspend fun execute(parameters: RequiredParameter?): ApiResult<*> {
        // The repository is never called with a null parameter.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Since the when has no else branch, ApiResult must be sealed with exactly these two
        // cases.
        return when (val purpleDotOnPickPageResult = repository.getOnPickPage(parameters)) {
            is ApiResult.Success -> ApiResult.Success(purpleDotOnPickPageResult.data)
            is ApiResult.Failure -> ApiResult.Failure(purpleDotOnPickPageResult.message)
        }
    }
}
