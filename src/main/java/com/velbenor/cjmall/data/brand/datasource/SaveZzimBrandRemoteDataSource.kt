/*
 * Declares the contract for saving a brand zzim remotely, returning the wrapped API result.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import network.ApiResponse

interface SaveZzimBrandRemoteDataSource {
    suspend fun getSaveZzimBrandItems(parameter: SaveZzimBrandParameter) : ApiResponse<*>
}
