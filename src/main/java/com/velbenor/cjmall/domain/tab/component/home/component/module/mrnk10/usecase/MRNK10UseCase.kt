/*
 * Checks the parameter, then loads the MRNK10 item list from MRNK10Repository and returns its
 * outcome as a newly built Success or Failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10Repository
import result.ApiResult
import usecase.UseCase

/**
 * MRNK10 관련 API를 위한 UseCase
 *
 * @param repository MRNK10 관련 API를 요청하는 Repository
 */
class MRNK10UseCase(
    private val repository: MRNK10Repository
) : UseCase<MRNK10Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MRNK10Parameter?): ApiResult<*> {
        // Without a parameter there is nothing to request, so this returns the REQUEST error type
        // as a Failure message and skips the repository.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // The exhaustive when needs no else branch; a Success keeps only its data and a Failure
        // keeps only its message.
        return when (val result = repository.getMRNK10ItemList(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
