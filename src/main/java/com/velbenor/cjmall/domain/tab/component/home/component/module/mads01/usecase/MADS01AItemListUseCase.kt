/*
 * Checks the request parameter, fetches the item list through the injected repository, and
 * rebuilds the outcome as a new result of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository.MADS01AItemListRepository
import result.ApiResult
import usecase.UseCase

/**
 * mads01 itemList UseCase
 */
class MADS01AItemListUseCase(
    private val repository: MADS01AItemListRepository
) : UseCase<MADS01AParam, ApiResult<*>>() {
    override suspend fun execute(parameters: MADS01AParam?): ApiResult<*> {
        // A null parameter never reaches the repository; it becomes a request-type failure
        // instead.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // A Success keeps its value and a Failure keeps its message, each copied into a fresh
        // result object.
        return when (val result = repository.getMADS01AItemList(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.value)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
