/*
 * Runs the MVOD06A popular-curation request with the same flow as MVOD05A but calls the
 * popular-list method. Null parameters yield a REQUEST failure before any repository call. A
 * non-null result is copied into a new Success with its data or a new Failure with its message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository.MVOD06ACurationListRepository
import result.ApiResult
import usecase.UseCase

/**
 * 인기 큐레이션 UseCase
 */
class MVOD06ACurationListUseCase constructor(
    private val repository: MVOD06ACurationListRepository
) : UseCase<CurationListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: CurationListParam?): ApiResult<*> {
        // The elvis branch is reached only for a null parameter, because both when branches
        // produce non-null results.
        return parameters?.let { parameter ->
            when (val result = repository.getMVOD06APopularCurationList(parameter)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
