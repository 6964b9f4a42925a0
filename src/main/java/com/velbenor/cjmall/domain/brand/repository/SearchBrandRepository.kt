/*
 * Declares a suspending contract that takes a SearchBrandParameter and returns an ApiResult of
 * Any.
 */
package com.velbenor.cjmall.domain.brand.repository

import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import result.ApiResult

interface SearchBrandRepository {
    suspend fun getSearchBrandItems(parameter: SearchBrandParameter) : ApiResult<Any?>
}
