/*
 * Suspending source contract that the last-broadcast use case awaits once per request, returning
 * an untyped ApiResult that the use case then repackages.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.repository

import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam
import result.ApiResult

interface PPDLastBroadcastItemListRepository {
    suspend fun getItemList(parameter: PPDLastBroadcastItemListParam): ApiResult<*>
}
