/*
 * Fetches live broadcast items over HTTP and parses them into a BroadcastLiveDto wrapped in an
 * ApiResponse. Each call builds a fresh OkHttp client and ApiService from the parameter's user
 * agent and the held DataStore. It then sends the request and reads the body as one string. The
 * API status and the parsed result object both come from that same string. Failures go through
 * CommonResponse.createFailHttpNetwork, and a missing or unparsable result is reported ahead of
 * any HTTP or status failure.
 */
package com.velbenor.cjmall.data.broadcast.datasource

import com.velbenor.cjmall.data.broadcast.dto.BroadcastLiveDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.google.gson.Gson
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class BroadcastLiveRemoteDataSourceImpl(
    val dataStore: DataStore
) : BroadcastLiveRemoteDataSource {

    /**
     * 모듈 응답 결과를 분석
     */
    private fun parseModuleResponse(response: String): BroadcastLiveDto? {
        // Non-JSON input gives null, which the caller reports as RESPONSE_EMPTY.
        val jsonObject = try {
            JSONObject(response)
        } catch (e: Exception) {
            return null
        }

        val resultJson = try {
            // getJSONObject throws when "result" is absent or is not an object, and that case also
            // yields null.
            jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        // Only the "result" object is handed to Gson, so top-level fields beside it do not reach
        // the DTO.
        return Gson().fromJson(resultJson.toString(), BroadcastLiveDto::class.java)
    }

    override suspend fun getBroadcastLiveItems(parameter: BroadcastLiveParameter): ApiResponse<BroadcastLiveDto> {
        val displayHostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(displayHostApiService, ApiService::class.java)
        val okHttpClient = displayHostApiService.createOkHttpClient(
            parameter.userAgent,
            this@BroadcastLiveRemoteDataSourceImpl.dataStore
        )
        val apiService = serviceCreator.create(okHttpClient)

        val response =
            with(parameter) {
                apiService.getBroadcastLiveItems(
                    isEmployee = isEmployee,
                    contentsId = contentsId,
                    employeeDiscountRate = employeeDiscountRate,
                    menuId = menuId,
                    bucket = bucket
                )
            }

        val requestManager = ApiRequestManager()
        val responseString = requestManager.getResponseString(response.body()).toString()

        val apiStatus = requestManager.parseApiStatus(responseString)
        val bodyForm = parseModuleResponse(responseString)

        // The body is parsed before this check, so a null body is reported as RESPONSE_EMPTY even
        // when the HTTP code or status also failed. Only a parsed body with a failed check uses
        // the HTTP code and message.
        return if (!requestManager.isRequestSuccess(response.code(), apiStatus) || bodyForm == null) {

            if (bodyForm == null) {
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
        } else {
            // On success the code field carries the parsed API status, not the HTTP status code.
            ApiResponse(code = apiStatus.toString(), data = bodyForm)
        }
    }
}
