/*
 * Declares the suspend contract the MRNK06A use case calls to fetch a category item list as an
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam

import result.ApiResult

interface MRNK06ACustomCategoryItemListRepository {
    suspend fun getMRNK06ACategoryItemList(parameter: MRNK06AParam): ApiResult<Any?>
}
