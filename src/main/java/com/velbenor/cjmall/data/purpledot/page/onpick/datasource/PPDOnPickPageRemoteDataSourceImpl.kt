/*
 * Fetches the On픽 page from the display host API and returns its "result" array wrapped in
 * ApiResponse, or a failure response. getOnPickPage builds an OkHttp client from the caller's user
 * agent and the DataStore, and creates the API service through ServiceCreator. It then calls the
 * service and reads the body as text once. Both the API status and the result array are derived
 * from that same string.
 */
package com.velbenor.cjmall.data.purpledot.page.onpick.datasource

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

/**
 * On픽 화면 원격 DataSource 구현체
 */
class PPDOnPickPageRemoteDataSourceImpl(
    val dataStore: DataStore
) : PPDOnPickPageRemoteDataSource {

    /**
     * A body that is not a JSON object or a missing or non-array "result" yields null.
     */
    private fun parseResult(response: String) =
        try {
            JSONObject(response).getJSONArray("result")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    override suspend fun getOnPickPage(
        parameter: RequiredParameter
    ): ApiResponse<JSONArray?> {
        val service = DisplayHostApiService()
        val serviceCreator =
            ServiceCreator(
                service,
                ApiService::class.java
            )

        val okHttpClient = service.createOkHttpClient(
            parameter.userAgent,
            dataStore
        )

        val apiService = serviceCreator.create(okHttpClient)

        val response = apiService.getPurpleDotOnPickPage()

        val apiRequestManager = ApiRequestManager()
        val responseData = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseData)
        // A missing result array takes priority over a bad HTTP code or API status. Even when the
        // request itself failed, the error reported is RESPONSE_EMPTY whenever parsing gave null.
        var result = parseResult(responseData)

        return if (!apiRequestManager.isRequestSuccess(response.code(), apiStatus)
            || result == null
        ) {
            if (result == null) {
                val errorApiService = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(
                    errorApiService.code.toString(), errorApiService.toString()
                )
            } else {
                // Reached only when the result array parsed but the HTTP code or API status was
                // not a success, so the HTTP code and message are passed on as the failure.
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(), response.message()
                )
            }
        } else {
            // On success the code field carries the parsed API status, not the HTTP code.
            ApiResponse(data = result, code = apiStatus.toString())
        }
    }
}
