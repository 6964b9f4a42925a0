/*
 * Declares the data source the use case calls to fetch related items. The result is untyped, so
 * callers must cast the success data.
 */
package com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.repository

import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam

import result.ApiResult

interface PPDShortsRelatedItemListRepository {

    suspend fun getItemList(
        parameter: PPDShortsRelatedItemListParam,
    ): ApiResult<*>
}
