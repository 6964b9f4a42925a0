/*
 * Fetches recommendations for parameter.type and wraps the reply's "result" JSON object in an
 * ApiResponse. Each call builds a fresh host service and an OkHttp client from the user agent and
 * dataStore. It sends the type together with the employee flag and discount rate. The body is read
 * once as a string and parsed separately for the API status and the module object.
 */
package com.velbenor.cjmall.data.purpledot.async.recommend.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class PPDRecommendRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDRecommendRemoteDataSource {
    override suspend fun getRecommend(parameter: PPDRecommendParam): ApiResponse<*> {

        val hostApi = DisplayHostApiService()
        val isEmployee = parameter.isEmployee
        val eedcRt = parameter.employeeDiscountRate

        val serviceCreator = ServiceCreator(hostApi, ApiService::class.java)
        val response = serviceCreator.create(hostApi.createOkHttpClient(parameter.userAgent, dataStore))
            .getPurpleDotRecommend(parameter.type, isEmployee, eedcRt)

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiResult = apiRequestManager.parseApiStatus(responseString)
        val moduleResult = parseModuleResponse(responseString)

        var result: ApiResponse<*> = ApiResponse(data = moduleResult, code = apiResult.toString())
        // The default is replaced only when isRequestSuccess rejects the HTTP code and status
        // pair. In that case a parsed module object makes the error carry the HTTP code and
        // message, while a missing one reports RESPONSE_EMPTY. On success the object passes
        // through even when it is null.
        if (!apiRequestManager.isRequestSuccess(response.code(), apiResult)) {
            if (moduleResult != null) {
                result = CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            } else {
                result = CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        }
        return result
    }


    /**
     * Returns the top-level "result" value only when it is a JSON object. A body that is not JSON,
     * a missing key or a non-object value throws inside the block, and the catch turns that into
     * null.
     */
    private fun parseModuleResponse(response: String): JSONObject? {
        return try {
            val json = JSONObject(response)
            json.getJSONObject("result")
        } catch (e: Exception) {
            null
        }
    }
}
