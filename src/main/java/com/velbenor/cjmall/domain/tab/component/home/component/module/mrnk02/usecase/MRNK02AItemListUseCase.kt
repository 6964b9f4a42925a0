/*
 * Runs the list request behind an optional item parameter and returns the outcome as an ApiResult.
 * A null parameter fails early with the REQUEST error type. Otherwise MRNK02AListRepository
 * fetches the items, and its Success or Failure is rewrapped as a new result of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository.MRNK02AListRepository
import result.ApiResult
import usecase.UseCase

class MRNK02AItemListUseCase(private val repository: MRNK02AListRepository) :
    UseCase<MRNK02AItemParam?, ApiResult<Any>>() {

    override suspend fun execute(parameters: MRNK02AItemParam?): ApiResult<Any> {
        if (parameters == null) {
            // No repository call is made when the parameter is null.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        return when (val result = repository.getListItems(parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
