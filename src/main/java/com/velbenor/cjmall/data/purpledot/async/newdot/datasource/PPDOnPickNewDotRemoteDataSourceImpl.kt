/*
 * Fetches new-dot data over HTTP and returns an ApiResponse whose data is the JSON object under
 * the top-level "result" key. Each call builds a new DisplayHostApiService, an OkHttp client from
 * the user agent and DataStore, and an ApiService proxy. The body is read once as a string, and
 * both the API status and the parsed result come from that string. Success needs both a passing
 * request check and a parsed result.
 */
package com.velbenor.cjmall.data.purpledot.async.newdot.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class PPDOnPickNewDotRemoteDataSourceImpl(val dataStore: DataStore):
        PPDOnPickNewDotRemoteDataSource {

    override suspend fun getNewDot(parameter: RequiredParameter): ApiResponse<*> {
        val displayHostApiService = DisplayHostApiService()
        val creator = ServiceCreator(displayHostApiService, ApiService::class.java)

        val displayHostService = displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore)
        val callApi = creator.create(displayHostService)

        val response = callApi.getOnPickNewDot()
        val apiRequestManager = ApiRequestManager()

        // One string feeds both status parsing and result parsing, so both read the same text.
        val responseString = (apiRequestManager.getResponseString(response.body())).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val parsedResponse = parseModuleResponse(responseString)

        return if (apiRequestManager.isRequestSuccess(response.code(), apiStatus) && parsedResponse != null) {
            ApiResponse(
                message = apiStatus.toString(),
                data = parsedResponse
            )
        } else {
            // A missing or unparseable "result" is reported as RESPONSE_EMPTY whatever the HTTP
            // code was.
            if (parsedResponse == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }
    }

    /**
     * Returns null instead of throwing when the text is not JSON or has no "result" object.
     */
    private fun parseModuleResponse(response: String): JSONObject? {
        return try {
            JSONObject(response).getJSONObject("result")
        } catch (e: Exception) {
            null
        }
    }
}
