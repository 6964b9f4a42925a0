/*
 * Wraps the MRNK01 repository call. A null parameter becomes a request failure without reaching
 * the repository. Otherwise the repository's result is rebuilt as a new Success or Failure that
 * carries the same value or message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory.MRNK01RecommendItemListRepository
import result.ApiResult
import usecase.UseCase

class MRNK01RecommendItemUseCase(private val repository: MRNK01RecommendItemListRepository) : UseCase<MRNK01Param?, ApiResult<*>>() {

    override suspend fun execute(parameters: MRNK01Param?): ApiResult<*> {
        parameters?.let {
            return when (val result = repository.getMRNK01RecommendItemList(it)) {
                is ApiResult.Success -> ApiResult.Success(result.value)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        } ?: run {
            // A null parameter ends here, with the REQUEST error type's string as the failure
            // message.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
