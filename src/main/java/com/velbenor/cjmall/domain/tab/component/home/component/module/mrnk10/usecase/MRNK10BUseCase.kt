/*
 * Checks the parameter, then fetches the MRNK10B item list through MRNK10BRepository and rewraps
 * the repository's result as a new ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository.MRNK10BRepository
import result.ApiResult
import usecase.UseCase

/**
 * 상품 목록 조회를 위한 UseCase
 *
 * @param repository 상품 목록을 요청하는 Repository
 */
class MRNK10BUseCase(
    private val repository: MRNK10BRepository
) : UseCase<MRNK10Parameter, ApiResult<*>>() {

    override suspend fun execute(parameters: MRNK10Parameter?): ApiResult<*> {
        // A null parameter fails at once with the REQUEST error type's string form, so the
        // repository is only called with a real parameter.
        if(parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // Because when is used as an expression, Success and Failure must cover every ApiResult;
        // each branch copies only its data or message into a fresh instance.
        return when (val result = repository.getMRNK10BItemList(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data)
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
