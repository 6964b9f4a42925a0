/*
 * Fetches account content over the network and turns every outcome into an ApiResponse. Each call
 * builds a new ApiService for the display host, using an OkHttp client made from the parameter's
 * user agent and the injected DataStore. It sends the account id, paging key and employee fields.
 * The body is then read as a string, a status code and a parsed result object. Bodies that cannot
 * be parsed, and HTTP or status failures, are replaced by CommonResponse failures.
 */
package com.velbenor.cjmall.data.purpledot.async.accountcontent.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.param.PPDAccountContentParam
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class PPDAccountContentRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDAccountContentRemoteDataSource {

    // Returns the "result" object (empty if absent), or null when the body is not valid JSON.
    private fun parseResult(response: String): JSONObject? {
        return try {
            JSONObject(response).optJSONObject("result") ?: JSONObject()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getAccountContent(parameter: PPDAccountContentParam): ApiResponse<*> {
        val apiHost = DisplayHostApiService()
        // Both keys come from the optional params; when params is null, both are passed to the
        // service as null.
        val acctId = parameter.params?.getString("acctId")
        val nextKey = parameter.params?.getString("nextKey")
        val apiService = ServiceCreator(
            apiHost,
            ApiService::class.java
        ).create(apiHost.createOkHttpClient(parameter.userAgent, dataStore))
        val response = apiService.getAccountContent(
            acctId, nextKey, parameter.isEmployee, parameter.employeeDiscountRate
        )
        val apiResultManager = ApiRequestManager()
        val resultJson = apiResultManager.getResponseString(response.body()).toString()
        val errorCode = apiResultManager.parseApiStatus(resultJson)
        // A JSON body with no "result" key yields an empty JSONObject here, while a body that is
        // not JSON yields null; only the null case is treated as empty below.
        var apiResponse = ApiResponse(null, null, errorCode.toString(), parseResult(resultJson))

        if (apiResultManager.isRequestSuccess(response.code(), errorCode)) {
            // A request judged successful by its HTTP code and parsed status is still rejected
            // when the body did not parse; otherwise the response built above is returned
            // unchanged.
            if (apiResponse.result() == null) {
                apiResponse = CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        } else {
            // A null result outranks the HTTP details: for example, a 500 with a non-JSON body
            // reports RESPONSE_EMPTY, not 500.
            apiResponse = if (apiResponse.result() == null) {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString(),
                )
            } else {
                // The HTTP status code and message appear only when a failed request still
                // returned a parseable body.
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }
        return apiResponse
    }
}
