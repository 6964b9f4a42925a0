/*
 * Contract for loading the related-item list; implementations suspend and return an untyped
 * ApiResult that the use case unwraps.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.repository

import result.ApiResult

import com.velbenor.cjmall.domain.purpledot.async.relateditem.pram.PPDRelatedItemListParam

interface PPDRelatedItemListRepository {
  suspend fun getItemList(
    parameter: PPDRelatedItemListParam
  ): ApiResult<*>
}
