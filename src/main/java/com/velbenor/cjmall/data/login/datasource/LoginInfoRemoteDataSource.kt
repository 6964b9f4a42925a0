/*
 * Contract for fetching login information as a JSON object wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.login.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse
import org.json.JSONObject

interface LoginInfoRemoteDataSource {
    suspend fun getLoginInfo( parameter : RequiredParameter): ApiResponse<JSONObject>
}
