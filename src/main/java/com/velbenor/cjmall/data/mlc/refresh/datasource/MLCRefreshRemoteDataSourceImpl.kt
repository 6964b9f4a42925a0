/*
 * Fetches MLC refresh data over the network and packages it as an ApiResponse. Each call builds a
 * new MlcHostApiService and an OkHttp client from the user agent and DataStore, then creates an
 * ApiService from them. The body is read as a string, its API status is parsed and its "result"
 * object is pulled out. Success depends on the HTTP code and that status together.
 */
package com.velbenor.cjmall.data.mlc.refresh.datasource

import creator.ServiceCreator
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.MlcHostApiService
import com.velbenor.cjmall.domain.mlc.refresh.param.MLCRefreshParameter
import network.ApiResponse
import org.json.JSONObject

class MLCRefreshRemoteDataSourceImpl(
    val dataStore: DataStore
) : MLCRefreshRemoteDataSource {

    override suspend fun refreshOnAir(
        parameter: MLCRefreshParameter
    ): ApiResponse<JSONObject?> {
        val baseService = MlcHostApiService()

        val apiService =
            ServiceCreator(baseService, ApiService::class.java).create(
                baseService.createOkHttpClient(
                    parameter.userAgent,
                    dataStore
                )
            )
        // isEmployee is sent as its string form or null, hasItem defaults to false, and the last
        // argument is always "Y".
        val response = apiService.getMLCRefreshData(
            parameter.bdCd,
            parameter.isEmployee?.toString(),
            parameter.employeeDiscountRate,
            parameter.hasItem ?: false,
            "Y"
        )

        val request = ApiRequestManager()
        val body = request.getResponseString(response.body()).toString()
        val status = request.parseApiStatus(body)
        var jsonObject: JSONObject? = null

        // 결과
        try {
            // A body that is not JSON, or that has no "result" object, leaves jsonObject null
            // without failing the call.
            val json = JSONObject(body)
            jsonObject = json.getJSONObject("result")
        } catch (e: Exception) {
            jsonObject = null
        }

        return if (request.isRequestSuccess(response.code(), status)) {
            ApiResponse(
                code = status.toString(),
                data = jsonObject
            )
        } else {
            // On failure the HTTP code and message go to the shared network-failure response, and
            // any parsed result is dropped.
            CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
        }
    }
}
