/*
 * Suspending data-source contract that the related-item use case calls to fetch a list, returning
 * an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.content.repository

import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram.PPDRelatedItemListParam
import result.ApiResult

interface PPDRelatedItemListRepository {
    suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResult<*>
}
