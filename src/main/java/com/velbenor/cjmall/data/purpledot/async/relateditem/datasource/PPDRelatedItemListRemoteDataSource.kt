/*
 * Contract for a remote source that fetches a related-item list from given parameters and returns
 * an untyped response.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.datasource

import network.ApiResponse

import com.velbenor.cjmall.domain.purpledot.async.relateditem.pram.PPDRelatedItemListParam

interface PPDRelatedItemListRemoteDataSource {
    suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResponse<*>
}
