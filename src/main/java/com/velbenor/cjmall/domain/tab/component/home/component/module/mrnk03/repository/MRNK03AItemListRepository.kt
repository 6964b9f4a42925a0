/*
 * Declares the suspending contract the MRNK03A use case calls to fetch an item list.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.model.MRNK03AParam
import result.ApiResult

interface MRNK03AItemListRepository {
    suspend fun getItemList(parameter: MRNK03AParam): ApiResult<*>
}
