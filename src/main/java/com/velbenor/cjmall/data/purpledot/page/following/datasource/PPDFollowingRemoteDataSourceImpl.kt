/*
 * Fetches the following list with a per-call ApiService and an OkHttp client built from the
 * parameter's user agent and the data store. It follows the same path as the recommendation
 * source: body string, then API status, then the "result" array, then a success or failure
 * ApiResponse. The difference is in parseResult. A missing or non-array "result" becomes an empty
 * array, so a well-formed but empty reply can still succeed. Only a body that is not a JSON object
 * leads to RESPONSE_EMPTY.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONObject
import creator.ServiceCreator

class PPDFollowingRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDFollowingRemoteDataSource {

    override suspend fun getFollowingList(parameter: RequiredParameter): ApiResponse<*> {
        val hostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(hostApiService, ApiService::class.java)
        val apiService = serviceCreator.create(hostApiService.createOkHttpClient(parameter.userAgent, dataStore))

        // The request takes no arguments; from the parameter, only userAgent is used, when the
        // client is built.
        val response = apiService.getFollowingList()

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val result = parseResult(responseString)

        val apiResponse =
            if (apiRequestManager.isRequestSuccess(response.code(), apiStatus) && result != null) {
                ApiResponse(
                    code = apiStatus.toString(),
                    data = result
                )
            } else if (result == null) {
                // 응답결과가 없는 경우 (RESPONSE_EMPTY) 에러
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
        return apiResponse
    }

    private fun parseResult(response: String): JSONArray? {
        // result 사용
        return try {
            val respJson = JSONObject(response)
            var result = respJson.optJSONArray("result")
            // A missing or non-array "result" is replaced with an empty array, so it is not
            // treated as an empty response.
            if (result == null) {
                val emptyArray = JSONArray()
                emptyArray
            } else {
                result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
