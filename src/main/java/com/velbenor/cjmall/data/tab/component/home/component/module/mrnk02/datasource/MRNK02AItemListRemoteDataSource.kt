package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import network.ApiResponse

/**
 * MRNK02A 랭킹
 */
interface MRNK02AItemListRemoteDataSource {

    /**
     * 랭킹 리스트 가져오기
     */
    suspend fun getMRNK02AItemList(parameter: MRNK02AItemParam): ApiResponse<*>
}
