/*
 * Defines the data-source contract that fetches a broadcast's other items as an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.manager.broadcast.repository

import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import result.ApiResult

interface BroadcastOtherItemListRepository {
    suspend fun getOtherItemList(parameter: BroadcastOtherItemListParam): ApiResult<*>
}
