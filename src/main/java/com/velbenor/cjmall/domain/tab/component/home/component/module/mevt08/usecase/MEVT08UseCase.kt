/*
 * Runs MEVT08Repository's item-list load as a UseCase. It fails with the REQUEST error type's
 * string when no parameter is given. Otherwise it mirrors the repository's Success or Failure into
 * a new ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository.MEVT08Repository
import result.ApiResult
import usecase.UseCase

class MEVT08UseCase(
    private val repository: MEVT08Repository
) : UseCase<MEVT08Parameter, ApiResult<Any?>>() {

    override suspend fun execute(parameters: MEVT08Parameter?): ApiResult<Any?> {

        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }

        // A successful result may carry a null value.
        val result: ApiResult<Any?> = repository.getItemList(parameters)

        return when (result) {
            is ApiResult.Success -> {
                // A null value is passed on as Success(null) rather than turned into a failure.
                ApiResult.Success(result.value)
            }

            is ApiResult.Failure -> {
                ApiResult.Failure(result.message)
            }
        }
    }

}
