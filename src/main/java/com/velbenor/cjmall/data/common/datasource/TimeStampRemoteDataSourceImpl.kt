/*
 * Fetches a timestamp over HTTP and turns the raw reply into an ApiResponse. getTimeStamp builds
 * the client from the caller's user agent and the data store, reads the body as a string, then
 * reads both the status and the "result" long from that same string. Those two results and the
 * HTTP code decide between success and two failure shapes.
 */
package com.velbenor.cjmall.data.common.datasource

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
) : TimeStampRemoteDataSource {

    /**
     * Returns null instead of throwing when the text is not JSON or "result" is absent or not
     * readable as a long, so callers can treat null as an empty reply.
     */
    private fun parseResponse(response: String): Long? {
        return try {
            val jsonResponse: JSONObject = JSONObject(response)
            jsonResponse.getLong("result")
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getTimeStamp(
        parameter: RequiredParameter
    ): ApiResponse<*> {
        val service = DisplayHostApiService()
        var response = ServiceCreator(service, ApiService::class.java)
            .create(
                service.createOkHttpClient(
                    parameter.userAgent,
                    dataStore
                )
            )
        .getTimeStamp()

        val apiRequestManager = ApiRequestManager()

        // The body is turned into one string and reused for both the status and timestamp parsing
        // below.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()

        val status = apiRequestManager.parseApiStatus(responseString)

        val timeStamp = parseResponse(responseString)

        // Success needs the HTTP code and status to pass and a parsed timestamp; the code field
        // carries the parsed status, not the HTTP code.
        return if (apiRequestManager.isRequestSuccess(
                response.code(),
                status
            ) && timeStamp != null) {
            ApiResponse(
                code = status.toString(),
                data = timeStamp)
        } else if (timeStamp == null) {
            // Checked before the HTTP code, so a 500 whose body lacks "result" reports
            // RESPONSE_EMPTY rather than 500.
            CommonResponse.createFailHttpNetwork(
                errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
            )
        } else {
            // Reached only when a timestamp parsed but the request check failed, so the HTTP code
            // and message are reported.
            CommonResponse.createFailHttpNetwork(
                errorCode = response.code().toString(),
                message = response.message()
            )
        }
    }
}
