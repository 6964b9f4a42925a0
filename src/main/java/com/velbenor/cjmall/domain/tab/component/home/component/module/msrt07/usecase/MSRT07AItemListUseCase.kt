/*
 * Guards the MSRT07A item-list request and delegates it to the repository. The result comes back
 * as a fresh Success or Failure that carries the repository's value or message unchanged.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository.MSRT07AItemListRepository
import result.ApiResult
import usecase.UseCase

/**
 * MSRT07A 상품 리스트 UseCase
 */
class MSRT07AItemListUseCase(
        private val repository: MSRT07AItemListRepository
) : UseCase<MSRT07AParam, ApiResult<*>>() {
    override suspend fun execute(parameters: MSRT07AParam?): ApiResult<*> {
        // A missing parameter set short-circuits to a Failure built from the REQUEST error type,
        // and the repository is not called.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // An exhaustive when with no else branch, so any new ApiResult subtype would need a branch
        // here before this compiles.
        return when (val apiResultInfo = repository.getItemList(parameters)) {
            is ApiResult.Success<*> -> {
                ApiResult.Success(apiResultInfo.value)
            }
            is ApiResult.Failure -> {
                 ApiResult.Failure(apiResultInfo.message)
            }
        }
    }
}
