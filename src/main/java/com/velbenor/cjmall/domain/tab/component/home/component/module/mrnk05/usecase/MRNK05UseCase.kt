/*
 * Wraps the repository fetch for MRNK05 items in the shared UseCase base, rejecting a missing
 * parameter and rebuilding the repository result as a new success or failure.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository.MRNK05Repository
import result.ApiResult
import usecase.UseCase

class MRNK05UseCase(
    private val repository: MRNK05Repository
) : UseCase<MRNK05Parameter, ApiResult<Any>>() {

    override suspend fun execute(parameters: MRNK05Parameter?): ApiResult<Any> {
        // A null parameter never reaches the repository; it fails with the REQUEST error type's
        // string.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        return when (val result = repository.getMRNK05Items(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }

}
