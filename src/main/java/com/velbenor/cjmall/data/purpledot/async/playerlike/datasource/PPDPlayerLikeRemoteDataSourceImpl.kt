/*
 * Sends a like for one content item and turns the reply into an ApiResponse that carries the new
 * like count. Each call builds its own host service, an OkHttp client from the user agent and
 * dataStore, and an ApiService proxy. The body is read once as a string and parsed twice: once for
 * the API status and once for the count.
 */
package com.velbenor.cjmall.data.purpledot.async.playerlike.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.playerlike.param.PPDPlayerLikeParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class PPDPlayerLikeRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDPlayerLikeRemoteDataSource {
    override suspend fun like(parameter: PPDPlayerLikeParam): ApiResponse<*> {
        val hostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(hostApiService, ApiService::class.java)
        val response = serviceCreator.create(hostApiService.createOkHttpClient(parameter.userAgent, dataStore))
            .likePlayer(parameter.contentId, parameter.platformType)
        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiResult = apiRequestManager.parseApiStatus(responseString)
        val likeResult: Long? = parseResult(responseString)
        var result: ApiResponse<*> = ApiResponse(data = likeResult, code = apiResult.toString())
        // The default result, holding the count and the status code, is replaced only when
        // isRequestSuccess rejects the HTTP code and status together. In that case a parsed count
        // makes the error carry the HTTP code and message, while a missing count reports
        // RESPONSE_EMPTY.
        if (!apiRequestManager.isRequestSuccess(response.code(), apiResult)) {
            if (likeResult != null) {
                result = CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            } else {
                result = CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        }
        return result
    }

    /**
     * Returns the top-level "result" field as a Long. Because every exception is caught, it
     * returns null when the text is not a JSON object, the key is missing or the value is not
     * numeric.
     */
    private fun parseResult(response: String): Long? {
        return try {
            val json = JSONObject(response)
            return json.getLong("result")
        } catch (e: Exception) {
            null
        }
    }
}
