/*
 * Declares the contract for fetching live-show PIP data as a JSON ApiResponse, given the caller's
 * RequiredParameter.
 */
package com.velbenor.cjmall.data.tab.component.home.datasource

import network.ApiResponse
import org.json.JSONObject
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

interface LocalMlcPipDataRemoteDataSource {
    suspend fun getLocalMlcPipData(parameter: RequiredParameter): ApiResponse<JSONObject>
}
