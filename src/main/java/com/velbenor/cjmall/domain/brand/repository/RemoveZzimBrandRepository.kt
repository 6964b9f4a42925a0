/*
 * Declares a suspending contract that takes a RemoveZzimBrandParameter and returns an ApiResult of
 * Any.
 */
package com.velbenor.cjmall.domain.brand.repository

import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import result.ApiResult

interface RemoveZzimBrandRepository {
    suspend fun getRemoveZzimBrandItems(parameter: RemoveZzimBrandParameter) : ApiResult<Any?>
}
