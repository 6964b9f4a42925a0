/*
 * Calls the login-info endpoint through an ApiService built on each call, with an OkHttp client
 * configured from the caller's user agent and the data store. The body is read as a string and its
 * API status is parsed. The same string is then parsed as a JSON object. ApiRequestManager decides
 * success from the HTTP code and that status.
 */
package com.velbenor.cjmall.data.login.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

internal class LoginInfoRemoteDataSourceImpl(val dataStore: DataStore) : LoginInfoRemoteDataSource {

    /**
     *  API 호출
     * */
    override suspend fun getLoginInfo(parameter: RequiredParameter): ApiResponse<JSONObject> {
        val userHostApiService = UserHostApiService()
        val apiService =
            ServiceCreator(
                userHostApiService,
                ApiService::class.java
            ).create(
                userHostApiService.createOkHttpClient(parameter.userAgent,dataStore)
            )

        val response = apiService.getLoginInfo()

        val requestManager = ApiRequestManager()

        val responseString = requestManager.getResponseString(response.body()).toString()
        val status = requestManager.parseApiStatus(responseString)

        val json = try {
            JSONObject(responseString)
        } catch (e: Exception) {
            // A body that is not a JSON object returns a failure built from the HTTP code and
            // message, before any status check.
            return CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
        }
        var result: JSONObject? = null

        // A missing or non-object "result" is ignored, so a successful response may carry null
        // data.
        try {
            result = json.getJSONObject("result")
        }catch (e:Exception){ }

        // On success, the parsed status text becomes the response message.
        return if (requestManager.isRequestSuccess(response.code(), status)) {
            //success
            ApiResponse(data = result  , message = status.toString())
        } else {
            CommonResponse.createFailHttpNetwork(response.code().toString() , response.message())
        }
    }
}
