/*
 * Runs the MVOD05A recommended-curation request. A null parameter returns a REQUEST failure
 * without reaching the repository. Otherwise the repository's result is rebuilt as a new Success
 * or Failure that carries the same data or message.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.repository.MVOD05ACurationListRepository
import result.ApiResult
import usecase.UseCase

/**
 * 추천 큐레이션 UseCase
 */
class MVOD05ACurationListUseCase constructor(
    private val repository: MVOD05ACurationListRepository
) : UseCase<CurationListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: CurationListParam?): ApiResult<*> {
        // The when block always yields a non-null ApiResult, so the elvis fallback fires only when
        // parameters is null. With no else branch, the when must cover every ApiResult subtype.
        return parameters?.let { parameter ->
            when (val result = repository.getMVOD05ARecommendedCurationList(parameter)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> ApiResult.Failure(result.message)
            }
        } ?: ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
    }
}
