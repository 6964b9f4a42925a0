/*
 * Loads today-pick related contents and returns them as an ApiResponse whose data is the body's
 * result object. On each call it creates a DisplayHostApiService, an OkHttp client carrying the
 * user agent and DataStore, and the ApiService, then calls getTodayPickRelatedContents with the
 * param's tag and key. Success is decided jointly by the HTTP code and the status parsed from the
 * body.
 */
package com.velbenor.cjmall.data.purpledot.page.relatedcontents.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param.PPDTodayPickRelatedContentsParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class PPDTodayPickRelatedContentListRemoteDataSourceImpl(
    val dataStore: DataStore,
) : PPDTodayPickRelatedContentListRemoteDataSource {

    override suspend fun getRelatedContentsList(
        parameter: PPDTodayPickRelatedContentsParam,
    ): ApiResponse<JSONObject> {
        val httpNetwork = DisplayHostApiService()
        val api = ServiceCreator(httpNetwork, ApiService::class.java)
        val client = httpNetwork.createOkHttpClient(parameter.userAgent, dataStore)
        val service = api.create(client)
        val url = parameter.tag
        val params = parameter.key

        val response = service.getTodayPickRelatedContents(url, params)

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val responseJson = parseResult(responseString)

        // This response is built before the success check, but it is returned only on the success
        // path.
        val apiResponse = ApiResponse(
            message = apiStatus.toString(),
            data = responseJson,
        )
        val isRequestSuccess = apiRequestManager.isRequestSuccess(
            response.code(),
            apiStatus,
        )

        // A missing result object is checked before the status and gives RESPONSE_EMPTY's code and
        // name, so it wins when both checks fail. A rejected request that still has a result
        // object reports the HTTP code and message.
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
     * Any exception while parsing the whole body is printed and yields null, which the caller
     * turns into a RESPONSE_EMPTY failure.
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
