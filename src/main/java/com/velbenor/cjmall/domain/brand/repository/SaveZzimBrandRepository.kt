/*
 * Declares a suspending contract that takes a SaveZzimBrandParameter and returns an ApiResult of
 * Any.
 */
package com.velbenor.cjmall.domain.brand.repository

import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import result.ApiResult

interface SaveZzimBrandRepository {
    suspend fun getSaveZzimBrandItems(parameter: SaveZzimBrandParameter) : ApiResult<Any?>
}
