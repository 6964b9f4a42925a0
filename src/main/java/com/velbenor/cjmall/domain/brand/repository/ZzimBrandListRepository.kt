/*
 * Declares a suspending contract that takes a ZzimBrandListParameter and returns an ApiResult of
 * Any.
 */
package com.velbenor.cjmall.domain.brand.repository

import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import result.ApiResult

interface ZzimBrandListRepository {
    suspend fun getZzimBrandListItems(parameter: ZzimBrandListParameter) : ApiResult<Any?>
}
