/*
 * Handles last-broadcast items the same way the related-item use case handles its list. Null
 * parameters fail without any repository call. Otherwise the repository result is awaited and
 * copied into a new Success or Failure.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase

import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository
import result.ApiResult
import usecase.UseCase

class PPDLastBroadcastItemListUseCase(private val repository: PPDLastBroadcastItemListRepository) :
    UseCase<PPDLastBroadcastItemListParam, ApiResult<*>>() {

    override suspend fun execute(parameters: PPDLastBroadcastItemListParam?): ApiResult<*> {
        return if (parameters == null) {
            ApiResult.Failure(ApiServiceErrorType.REQUEST.toString())
        } else {
            val result = repository.getItemList(parameters)
            // This when is an expression, so it must cover every ApiResult subtype; only the data
            // of a success and the message of a failure carry over.
            when (result) {
                is ApiResult.Success -> {
                    ApiResult.Success(data = result.data)
                }
                is ApiResult.Failure -> {
                    ApiResult.Failure(result.message)
                }
            }
        }
    }
}
