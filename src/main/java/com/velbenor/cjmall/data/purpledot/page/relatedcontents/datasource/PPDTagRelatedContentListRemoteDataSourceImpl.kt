/*
 * Loads tag-related contents over HTTP and wraps them in an ApiResponse. Each call builds its own
 * client and service from DisplayHostApiService, using the caller's user agent and the shared
 * DataStore, then sends the tag and the key. The body is read into a string once, which is used
 * both to parse the API status and to extract the result object. The result is returned only when
 * the request counts as successful and the body held a result object.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTagRelatedContentsParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class PPDTagRelatedContentListRemoteDataSourceImpl(
    val dataStore: DataStore,
) : PPDTagRelatedContentListRemoteDataSource {

    override suspend fun getRelatedContentsList(
        parameter: PPDTagRelatedContentsParam,
    ): ApiResponse<JSONObject> {
        val httpNetwork = DisplayHostApiService()
        val api = ServiceCreator(httpNetwork, ApiService::class.java)
        val client = httpNetwork.createOkHttpClient(parameter.userAgent, dataStore)
        val service = api.create(client)
        val url = parameter.tag
        val params = parameter.key

        val response = service.getTagRelatedContents(url, params)

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val responseJson = parseResult(responseString)

        val apiResponse = ApiResponse(
            message = apiStatus.toString(),
            data = responseJson,
        )
        val isRequestSuccess = apiRequestManager.isRequestSuccess(
            response.code(),
            apiStatus,
        )

        // The missing-result check comes first, so a body without a result object gives
        // RESPONSE_EMPTY even if the HTTP status also failed; otherwise a rejected request reports
        // the HTTP code and message.
        return if (!isRequestSuccess || responseJson == null) {
            if (responseJson == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString(),
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message(),
                )
            }
        } else {
            apiResponse
        }
    }

    /**
     * Returns the top-level result object, or null when that key is absent, is not an object, or
     * the string is not valid JSON.
     */
    private fun parseResult(response: String): JSONObject? {
        return try {
            val responseJson = JSONObject(response)
            responseJson.optJSONObject("result")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
