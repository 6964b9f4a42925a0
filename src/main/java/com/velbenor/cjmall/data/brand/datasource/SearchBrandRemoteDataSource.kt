/*
 * Declares the contract for looking up brands by keyword and returning the API result.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import network.ApiResponse

interface SearchBrandRemoteDataSource {
    suspend fun getSearchBrandItems(parameter: SearchBrandParameter) : ApiResponse<*>
}
