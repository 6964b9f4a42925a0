/*
 * Fetches the balloon texts over HTTP and wraps the payload's "result" object in ApiResponse. Each
 * call builds a fresh service and client from the user agent and DataStore, then reads the body as
 * a string. Both the API status and the result are parsed from that string. The response is
 * downgraded to a failure when the status check or the result extraction fails.
 */
package com.velbenor.cjmall.data.purpledot.fnb.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import network.ApiResponse
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import creator.ServiceCreator
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import org.json.JSONObject

class FnbBalloonTextDataSourceImpl (
    val dataStore: DataStore
) : FnbBalloonTextDataSource{

    /**
     * Returns null instead of throwing when the body is not valid JSON or lacks a "result" object,
     * so getTexts can report it as empty.
     */
    private fun parseModuleResponse(response: String): JSONObject? {
        return try {
            JSONObject(response).getJSONObject("result")
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getTexts(parameter: RequiredParameter): ApiResponse<JSONObject> {
        val networkService = DisplayHostApiService()
        val authorizationServiceCreator =
            ServiceCreator(
                networkService,
                ApiService::class.java
            )

        val apiService =
            authorizationServiceCreator.create(networkService.createOkHttpClient(parameter.userAgent, dataStore))

        val response = apiService.getFnbTexts()

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()

        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val result = parseModuleResponse(responseString)

        var apiResponse = ApiResponse(null, null, apiStatus.toString(), result)

        if (!apiRequestManager.isRequestSuccess(response.code(), apiStatus)) {
            apiResponse = CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
        }

        // This check runs after the status test, so a missing result overrides an HTTP failure and
        // the caller sees RESPONSE_EMPTY's code instead.
        if(result == null)  {
            val empty = ApiServiceErrorType.RESPONSE_EMPTY
            apiResponse = CommonResponse.createFailHttpNetwork(empty.code.toString(), empty.toString())
        }

        return apiResponse
    }
}
