/*
 * Checks that the MSRT05A parameters are present and forwards them to the repository. It then
 * rebuilds the repository's Success or Failure as a new ApiResult of the same kind, carrying the
 * value or message across.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository.MSRT05AContentListRepository
import result.ApiResult
import usecase.UseCase

class MSRT05AContentListUseCase (
    private val repository: MSRT05AContentListRepository
) : UseCase<MSRT05AParam, ApiResult<*>>() {
    override suspend fun execute(parameters: MSRT05AParam?): ApiResult<*> {
        // A null parameter set never reaches the repository and fails at once, using the REQUEST
        // error type's string as the message.
        if (parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // This when has no else branch, so it compiles only while Success and Failure cover every
        // ApiResult subtype.
        return when (val apiResultInfo = repository.getMSRT05AContentList(parameters)) {
            is ApiResult.Success<*> -> {
                ApiResult.Success(apiResultInfo.value)
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(apiResultInfo.message)
            }
        }
    }
}
