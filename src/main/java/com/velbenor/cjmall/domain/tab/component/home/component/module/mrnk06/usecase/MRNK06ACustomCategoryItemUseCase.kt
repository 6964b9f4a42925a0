/*
 * Wraps the MRNK06A repository call in the UseCase contract. A null parameter becomes a
 * request-type failure without calling the repository. Otherwise the repository's outcome is
 * passed back as a new ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository.MRNK06ACustomCategoryItemListRepository

import result.ApiResult

import usecase.UseCase

class MRNK06ACustomCategoryItemUseCase(
    private val repository: MRNK06ACustomCategoryItemListRepository
) : UseCase<MRNK06AParam, ApiResult<Any?>>() {

    override suspend fun execute(parameters: MRNK06AParam?): ApiResult<Any?> {
        return if (parameters != null) {
            // Each branch rebuilds the outcome from its data or error, so the caller gets the same
            // payload in a fresh Success or Failure.
            when (val result = repository.getMRNK06ACategoryItemList(parameters)) {
                is ApiResult.Success -> {
                    ApiResult.Success(result.data)
                }

                is ApiResult.Failure -> {
                    ApiResult.Failure(result.error)
                }
            }
        } else {
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
    }
}
