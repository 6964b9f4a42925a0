/*
 * Declares the contract for fetching the MRNK04 custom category item list for a given parameter.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import result.ApiResult

interface MRNK04CustomCategoryItemListRepository {
    suspend fun getMRNK04CustomCategoryItemList(parameter: MRNK04Param): ApiResult<*>
}
