/*
 * Fetches the server timestamp over HTTP, building a fresh client from the caller's user agent and
 * the DataStore on every call. The body is read once as text, and both the API status and the
 * numeric result are parsed from it before the response is judged.
 */
package com.velbenor.cjmall.data.common.timestamp.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class TimeStampRemoteDataSourceImpl(
    val dataStore: DataStore
): TimeStampRemoteDataSource {
    /**
     * Returns the top-level result field as a Long, e.g. {"result":42} gives 42; invalid JSON or a
     * missing or non-numeric field gives null.
     */
    private fun parseResponse(response: String) : Long? {
        return try {
            val jsonObject = JSONObject(response)
            jsonObject.getLong("result")
        } catch (e: Exception) {
            return null
        }
    }

    override suspend fun getTimeStamp(parameter: RequiredParameter): ApiResponse<*> {

        val hostService = DisplayHostApiService()
        val creator = ServiceCreator(hostService, ApiService::class.java)
        var userAgent = parameter.userAgent
        val manager = ApiRequestManager()
        val okHttpClient = hostService.createOkHttpClient(userAgent, dataStore)
        val service = creator.create(okHttpClient)
        val response = service.getTimeStamp()
        // The body can be read only once, so the same string feeds both the status and the value
        val responseString = manager.getResponseString(response.body()).toString()
        val s = manager.parseApiStatus(responseString)
        val p = parseResponse(responseString)

        // A null result is checked first, so it reports RESPONSE_EMPTY even if the status was also
        // rejected; otherwise a rejected status reports the HTTP code and message.
        return if (manager.isRequestSuccess(response.code(), s) == false || p == null) {
            if (p == null) {
                val errorType = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(errorType.code.toString(), errorType.toString())
            } else {
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        } else {
            ApiResponse(code = s.toString(), data = p)
        }
    }
}
