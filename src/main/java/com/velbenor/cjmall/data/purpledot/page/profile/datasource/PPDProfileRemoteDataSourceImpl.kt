/*
 * Fetches a profile over HTTP and wraps the reply in an ApiResponse. Each call builds a fresh
 * client from the request's user agent and the DataStore, then sends the account id. The body is
 * read as a string to get a status code and the "result" object. A failure response replaces the
 * success one: an empty-response error when no result object was found, otherwise the HTTP code
 * and message.
 */
package com.velbenor.cjmall.data.purpledot.page.profile.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.profile.param.PPDProfileParam
import creator.ServiceCreator
import network.ApiResponse
import org.json.JSONObject

class PPDProfileRemoteDataSourceImpl(val dataStore: DataStore) : PPDProfileRemoteDataSource {

    override suspend fun getProfileInfo(parameter: PPDProfileParam): ApiResponse<*> {
        val hostApiService = DisplayHostApiService()
        // A new service and client are built on every call, so the user agent in each parameter
        // takes effect.
        val creator = ServiceCreator(hostApiService, ApiService::class.java)
        val okHttpClient =
            hostApiService.createOkHttpClient(parameter.userAgent, dataStore)

        val apiService = creator.create(okHttpClient)
        val accountId = parameter.accountId

        val response = apiService.getProfileInfo(accountId)

        val manager = ApiRequestManager()
        val originResponse = manager.getResponseString(response.body()).toString()
        val responseCode = manager.parseApiStatus(originResponse)
        val content = parseContentArray(originResponse)

        var apiResultResponse: ApiResponse<*> = ApiResponse(
            code = responseCode.toString(),
            data = content
        )

        // A missing result object is reported as empty even when the status check passed. Only a
        // non-null result together with a passing check keeps the response built above.
        if (!manager.isRequestSuccess(response.code(), responseCode) || content == null) {
            apiResultResponse = if (content == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message())
            }
        }

        return apiResultResponse
    }

    // returns null when the body is not valid JSON
    private fun parseContentArray(response: String): JSONObject? {
        return try {
            // optJSONObject gives null when "result" is absent or is not an object, so both cases
            // count as an empty response.
            JSONObject(response).optJSONObject("result")
        } catch(e: Exception) {
            null
        }
    }
}
