/*
 * Declares the suspending data source that fetches the MRNK01 recommended item list for a given
 * MRNK01Param.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.repopsitory

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import result.ApiResult

interface MRNK01RecommendItemListRepository {
    suspend fun getMRNK01RecommendItemList(parameter: MRNK01Param): ApiResult<*>
}
