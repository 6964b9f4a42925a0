package com.velbenor.cjmall.data.common.manager.broadcast.datasource

import com.velbenor.cjmall.domain.manager.broadcast.entity.BroadcastOtherItemListEntity
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import network.ApiResponse

//편성표 메인 다른 상품 보기 타이틀/상품 리스트를 가져오는 API
interface BroadcastOtherItemListDataSource {
    /**
     * The returned data may be null, so check the response before reading it.
     */
    suspend fun getItemList(parameter: BroadcastOtherItemListParam): ApiResponse<BroadcastOtherItemListEntity?>
}
