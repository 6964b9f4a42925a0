/*
 * Fetches the bookmark list over the display-host API and reduces the reply to its
 * result.savedList array. Each call builds a new service and HTTP client from the request's user
 * agent and the DataStore, then reads the body as text. That text is used twice, once to parse the
 * API status and once to extract the array. The HTTP code, that status and the presence of the
 * array together decide between success and failure.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONArray
import org.json.JSONObject

class PPDBookmarkListRemoteDataSourceImpl(val dataStore: DataStore) : PPDBookmarkListRemoteDataSource {

    /**
     * Returns result.savedList. It gives null when the body is not JSON, result is missing or
     * savedList is absent or not an array.
     */
    private fun parseResponse(response: String): JSONArray? {
        return try {
            val apiResponse = JSONObject(response)
            val resultObject = apiResponse.optJSONObject("result")
            // getJSONArray throws instead of returning null, and the catch below turns that into
            // null.
            resultObject?.getJSONArray("savedList")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override suspend fun getPurpleDotBookmarkList(parameter: RequiredParameter): ApiResponse<JSONArray> {
        val displayHostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(
            service = displayHostApiService,
            clazz = ApiService::class.java
        )

        return serviceCreator.create(
            client = displayHostApiService.createOkHttpClient(
                userAgent = parameter.userAgent,
                dataStore = dataStore
            )
        )
            .getPurpleDotBookmarkList()
            .run {
                val apiRequestManager = ApiRequestManager()

                val responseString = apiRequestManager.getResponseString(this.body()).toString()
                val cjApiResult = apiRequestManager.parseApiStatus(responseString)
                val responseData = parseResponse(responseString)

                // Built before the check but returned only on success, and its code is the parsed
                // API status, not the HTTP status.
                val commonResponse = ApiResponse(
                    code = cjApiResult.toString(),
                    data = responseData
                )

                if (apiRequestManager.isRequestSuccess(code(), cjApiResult).not() ||
                    responseData == null) {
                    // A missing array takes precedence, so even with a failing status the error
                    // carries RESPONSE_EMPTY's code and name, not the HTTP code and message.
                    if (responseData == null) {
                        val errorType = ApiServiceErrorType.RESPONSE_EMPTY
                        CommonResponse.createFailHttpNetwork(errorType.code.toString(), errorType.toString())
                    } else {
                        CommonResponse.createFailHttpNetwork(code().toString(), message())
                    }
                } else {
                    commonResponse
                }
            }
    }
}
