/*
 * Declares the source for this module's item list: a suspend call turns the request parameters
 * into an ApiResult holding the content entity.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.repository

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import result.ApiResult

interface MRNK07ItemListRepository {
    suspend fun getMRNK07ItemListItems(parameter: MRNK07ItemListParameter): ApiResult<MRNK07ContentEntity>
}
