/*
 * Declares the suspending source of MRNK02A list items, which takes the full item parameter and
 * returns an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model.MRNK02AItemParam
import result.ApiResult

interface MRNK02AListRepository {
    suspend fun getListItems(parameter: MRNK02AItemParam): ApiResult<Any>
}
