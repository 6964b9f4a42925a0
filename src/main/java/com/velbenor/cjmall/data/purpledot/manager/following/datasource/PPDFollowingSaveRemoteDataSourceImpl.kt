/*
 * Sends a follow or unfollow request for one account and wraps the server's reply in an
 * ApiResponse. Each call builds a fresh ApiService with a client set up from the caller's user
 * agent and the dataStore. The body string is parsed once for the API status and once as JSON,
 * from which result and message are read. A failure built from the HTTP code and message replaces
 * that response unless isRequestSuccess passes and the status is exactly 200.
 */
package com.velbenor.cjmall.data.purpledot.manager.following.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.purpledot.manager.following.param.PPDFollowingSaveParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONException
import org.json.JSONObject

class PPDFollowingSaveRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDFollowingSaveRemoteDataSource {


    override suspend fun addPurpleDotFollowing(parameter: PPDFollowingSaveParam): ApiResponse<String> {
        val service = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        val apiService: ApiService =
            serviceCreator.create(service.createOkHttpClient(parameter.userAgent, dataStore))

        // The Boolean flag is sent as "Y" for true and "N" for false.
        val response = apiService.savePurpleDotFollowing(
            accountId = parameter.accountId,
            fllwYn = if (parameter.fllwYn) "Y" else "N"
        )

        val apiRequestManager = ApiRequestManager()
        val resultString = apiRequestManager.getResponseString(response.body()).toString()
        var apiStatusCode = apiRequestManager.parseApiStatus(resultString)
        // A body that is not a JSON object is read as an empty object.
        val jsonResponse = try {
            JSONObject(resultString)
        } catch (e: JSONException) {
            JSONObject()
        }
        // optString yields an empty string for a missing key, so data and message are never null
        // here.
        var content: String = jsonResponse.optString("result")
        val message: String = jsonResponse.optString("message")

        var result: ApiResponse<String> = ApiResponse(
            message = message,
            code = apiStatusCode.toString(),
            data = content
        )

        // only an API status of 200 counts as saved
        if (!apiRequestManager.isRequestSuccess(response.code(), apiStatusCode) || apiStatusCode != 200) {
            // The failure carries the HTTP code and message, so a rejected API status is not
            // reported in the result.
            result = CommonResponse.createFailHttpNetwork(
                response.code().toString(),
                response.message()
            )
        }
        return result

    }

}
