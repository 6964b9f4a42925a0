/*
 * Runs the repository fetch for one page request and rebuilds its result. A missing parameter is
 * answered with a request-type failure, and the repository is not called.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository.MVOD04APageListRepository
import result.ApiResult
import usecase.UseCase

class MVOD04APageListUseCase(
    private val repository: MVOD04APageListRepository
) : UseCase<MVOD04APageListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: MVOD04APageListParam?): ApiResult<*> {
        if (parameters == null) {
            // A null parameter never reaches the repository.
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // As a when expression this must be exhaustive, so ApiResult has only these two outcomes
        // here; each is copied into a new instance with the same value or message.
        return when (val result = repository.getMVOD04ARecommendedPageList(parameters)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }
}
