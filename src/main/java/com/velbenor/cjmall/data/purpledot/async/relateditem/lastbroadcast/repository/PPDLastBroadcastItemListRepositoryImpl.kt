package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.repository

import result.ApiResult
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource.PPDLastBroadcastItemListRemoteDataSource
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository.PPDLastBroadcastItemListRepository

class PPDLastBroadcastItemListRepositoryImpl(
    private val remote: PPDLastBroadcastItemListRemoteDataSource
) : PPDLastBroadcastItemListRepository {

    override suspend fun getItemList(parameter: PPDLastBroadcastItemListParam): ApiResult<*> {
        val response = remote.getItemList(parameter)
        return when (response.errorCode) {
            null -> {
                response.data?.let {
                    ApiResult.Success(it)
                } ?: ApiResult.Failure(ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            else -> {
                ApiResult.Failure(response.errorMessage?.takeIf { it.isNotEmpty() }
                    ?: ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
        }
    }
}
