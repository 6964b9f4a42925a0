/*
 * Declares the data-access contract that the MRNK05 use case calls to load module items.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import result.ApiResult

interface MRNK05Repository {

    suspend fun getMRNK05Items(parameter: MRNK05Parameter): ApiResult<Any>
}
