/*
 * Declares the contract for fetching the zzim brand list and returning the wrapped API result.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import network.ApiResponse

interface ZzimBrandListRemoteDataSource {
    suspend fun getZzimBrandListItems(parameter: ZzimBrandListParameter) : ApiResponse<*>
}
