/*
 * Declares the source that fetches broadcast list items for a parameter, returning an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.repository

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import result.ApiResult

interface BroadcastListRepository {
    suspend fun getBroadcastListItems(parameter: MBRD01Parameter): ApiResult<*>
}
