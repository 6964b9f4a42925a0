package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource

import network.ApiResponse
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam

interface PPDShortsRelatedItemListRemoteDataSource {

    suspend fun getItemList(
        parameter: PPDShortsRelatedItemListParam
    ) : ApiResponse<List<ItemInfoEntity>>
}
