/*
 * Runs the MRNK04 item list request through the repository and rewraps its outcome, returning a
 * request failure when no parameters arrive.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository.MRNK04CustomCategoryItemListRepository
import result.ApiResult
import usecase.UseCase

class MRNK04CustomCategoryItemUseCase(
    private val repository: MRNK04CustomCategoryItemListRepository
) : UseCase<MRNK04Param, ApiResult<*>>() {

    override suspend fun execute(parameters: MRNK04Param?): ApiResult<*> {
        // Null parameters skip the repository and fall to the elvis branch; otherwise Success
        // keeps its value and Failure keeps its message in fresh instances.
        return parameters?.let { params ->
           when(val result = repository.getMRNK04CustomCategoryItemList(params)) {
               is ApiResult.Success -> ApiResult.Success(result.value)
               is ApiResult.Failure -> ApiResult.Failure(result.message)
           }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
