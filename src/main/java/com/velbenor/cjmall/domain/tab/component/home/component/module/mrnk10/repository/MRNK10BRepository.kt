/*
 * Declares a suspending call that fetches the MRNK10B item list and returns an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import result.ApiResult

interface MRNK10BRepository {
    suspend fun getMRNK10BItemList(
        parameter: MRNK10Parameter
    ): ApiResult<*>
}
