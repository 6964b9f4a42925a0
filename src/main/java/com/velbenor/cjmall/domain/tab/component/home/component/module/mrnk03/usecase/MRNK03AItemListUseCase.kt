/*
 * Wraps the MRNK03A repository call as a use case, turning the repository's result into a new
 * ApiResult of the same kind.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository.MRNK03AItemListRepository
import result.ApiResult
import usecase.UseCase

class MRNK03AItemListUseCase(
    private val repository: MRNK03AItemListRepository
) : UseCase<MRNK03AParam, ApiResult<*>>() {
    /**
     * The when rebuilds each branch from its data or message alone. A success stays a success and
     * a failure stays a failure, so callers see the repository's outcome unchanged in kind.
     */
    override suspend fun execute(parameters: MRNK03AParam?): ApiResult<*> {
        // A missing parameter is reported as a request error without calling the repository
        return when (val result = repository.getItemList(
            parameters ?: return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        )) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }
}
