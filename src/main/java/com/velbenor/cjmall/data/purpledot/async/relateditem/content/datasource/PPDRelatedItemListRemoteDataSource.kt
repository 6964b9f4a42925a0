/*
 * Declares the suspend call that loads related items for a content and returns them wrapped in an
 * ApiResponse.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.content.datasource

import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import network.ApiResponse

interface PPDRelatedItemListRemoteDataSource {

    suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResponse<List<ItemInfoEntity>>

}
