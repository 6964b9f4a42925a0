/*
 * Declares this module's item-list source, which returns the raw JSONObject inside an ApiResult
 * instead of a mapped entity.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository

import org.json.JSONObject
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import result.ApiResult

interface MRNK08AItemListRepository {
    suspend fun getItemList(parameter: MRNK08AItemListParameter): ApiResult<JSONObject>
}
