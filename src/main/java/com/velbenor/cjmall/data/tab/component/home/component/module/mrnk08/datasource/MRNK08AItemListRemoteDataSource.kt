/*
 * Declares the MRNK08A item list fetch, which gives the response body as a JSONObject.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import network.ApiResponse
import org.json.JSONObject

/**
 * MRNK08A 아이템 리스트 리모트 데이터소스
 */

interface MRNK08AItemListRemoteDataSource {

    /**
     * The JSONObject data is nullable.
     */
    suspend fun getMRNK08AItemListItems(parameter: MRNK08AItemListParameter): ApiResponse<JSONObject?>
}
