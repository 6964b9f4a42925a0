/*
 * Declares the data source contract for fetching an MSRT04A item list, returning an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam
import result.ApiResult

interface MSRT04AItemListRepository {
    suspend fun getItemList(parameter: MSRT04AParam): ApiResult<Any>
}
