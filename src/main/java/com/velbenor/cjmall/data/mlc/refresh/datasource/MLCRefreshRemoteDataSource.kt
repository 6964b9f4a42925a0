/*
 * Declares the suspend call that fetches MLC refresh data as a nullable JSONObject inside an
 * ApiResponse.
 */
package com.velbenor.cjmall.data.mlc.refresh.datasource

import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter
import network.ApiResponse
import org.json.JSONObject

interface MLCRefreshRemoteDataSource {

    suspend fun refreshOnAir(
        parameter: MLCRefreshParameter
    ): ApiResponse<JSONObject?>
}
