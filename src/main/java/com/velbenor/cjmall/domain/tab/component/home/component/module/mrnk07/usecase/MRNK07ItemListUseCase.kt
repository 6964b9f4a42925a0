/*
 * Runs this module's item-list request by rejecting a missing parameter set and otherwise calling
 * the repository once, then passing its result back rewrapped.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository.MRNK07ItemListRepository
import result.ApiResult
import usecase.UseCase

class MRNK07ItemListUseCase constructor(
    private val repository: MRNK07ItemListRepository
) : UseCase<MRNK07ItemListParameter, ApiResult<MRNK07ContentEntity>>() {

    override suspend fun execute(parameters: MRNK07ItemListParameter?): ApiResult<MRNK07ContentEntity> {
        // A null parameter set fails at once with the REQUEST error type's string, and the
        // repository is never called.
        parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())

        // Each branch builds a new ApiResult of the same kind, keeping the value or message as the
        // repository gave it.
        return when (val apiResult = repository.getMRNK07ItemListItems(parameters)) {
            is ApiResult.Success -> ApiResult.Success(apiResult.value)
            is ApiResult.Failure -> ApiResult.Failure(apiResult.message)
        }
    }
}
