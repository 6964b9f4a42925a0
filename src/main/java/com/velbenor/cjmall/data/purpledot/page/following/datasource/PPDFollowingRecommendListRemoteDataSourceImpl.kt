/*
 * Fetches the following-recommendation list through an ApiService built for each call from
 * DisplayHostApiService and ServiceCreator. Its OkHttp client is configured with the parameter's
 * user agent and the data store. The response body is read as a string, its API status is parsed,
 * and its "result" array is extracted. Together these choose between a success ApiResponse that
 * carries the array and one of two failure responses.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingRecommendListParam
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONObject
import creator.ServiceCreator

class PPDFollowingRecommendListRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDFollowingRecommendListRemoteDataSource {

    override suspend fun getRecommendList(parameter: PPDFollowingRecommendListParam): ApiResponse<*> {
        val hostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(hostApiService, ApiService::class.java)
        // A new client and service are built on every call; nothing is cached between requests.
        val apiService = serviceCreator.create(hostApiService.createOkHttpClient(parameter.userAgent, dataStore))

        // Only isEmployee and employeeDiscountRate are sent as request arguments; the user agent
        // reaches the request through the client.
        val response = apiService.getFollowingRecommendList(parameter.isEmployee, parameter.employeeDiscountRate)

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

    /**
     * Returns null when the body is not a JSON object, because the constructor throws. It also
     * returns null when "result" is missing or is not an array, so both cases end as
     * RESPONSE_EMPTY.
     */
    private fun parseResult(response: String): JSONArray? {
        // result 사용
        return try {
            val respJson = JSONObject(response)
            respJson.optJSONArray("result")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
