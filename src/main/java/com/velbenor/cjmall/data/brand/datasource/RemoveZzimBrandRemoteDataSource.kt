/*
 * Declares the contract for removing a brand zzim remotely and returning the wrapped API result.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import network.ApiResponse

interface RemoveZzimBrandRemoteDataSource {
    suspend fun getRemoveZzimBrandItems(parameter: RemoveZzimBrandParameter) : ApiResponse<*>
}
