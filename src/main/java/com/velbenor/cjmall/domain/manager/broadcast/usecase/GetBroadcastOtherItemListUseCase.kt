/*
 * Runs the repository's other-item query as a UseCase and re-wraps its Success or Failure; a null
 * parameter fails early.
 */
package com.velbenor.cjmall.domain.manager.broadcast.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.velbenor.cjmall.domain.manager.broadcast.repository.BroadcastOtherItemListRepository
import result.ApiResult
import usecase.UseCase

class GetBroadcastOtherItemListUseCase(
    private val repository: BroadcastOtherItemListRepository
) : UseCase<BroadcastOtherItemListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: BroadcastOtherItemListParam?): ApiResult<*> {
        // Null never reaches the repository; the message is ApiServiceErrorType.REQUEST as a
        // string.
        if(parameters == null) {
            return ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        }
        // The when has no else, so Success and Failure cover every ApiResult case.
        return when(val result = repository.getOtherItemList(parameter = parameters)) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> ApiResult.Failure(result.message)
        }
    }

}
