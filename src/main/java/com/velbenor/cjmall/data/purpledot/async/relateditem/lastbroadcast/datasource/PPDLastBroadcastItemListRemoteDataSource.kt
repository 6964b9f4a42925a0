/*
 * Declares the suspending call that fetches the last-broadcast item list for the given parameters
 * and returns the raw ApiResponse that wraps ItemInfoEntity items.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource

import network.ApiResponse
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam

interface PPDLastBroadcastItemListRemoteDataSource {

    suspend fun getItemList(
        parameter: PPDLastBroadcastItemListParam
    ) : ApiResponse<List<ItemInfoEntity>>
}
