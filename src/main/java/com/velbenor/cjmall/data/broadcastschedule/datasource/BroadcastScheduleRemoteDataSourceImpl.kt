/*
 * Fetches a broadcast schedule over HTTP, parses the raw JSON body into a schedule DTO and wraps
 * it in an ApiResponse. getBroadcastSchedule builds the client and reads the body as a string. It
 * derives the API status from that string and hands the same string to parseResponse. The call
 * counts as success only when the status check passes and parsing yields a DTO.
 */
package com.velbenor.cjmall.data.broadcastschedule.datasource

import com.velbenor.cjmall.data.broadcastschedule.dto.BroadcastScheduleDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.broadcastschedule.param.BroadcastScheduleParams
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import network.ApiResponse

import org.json.JSONArray
import org.json.JSONObject

import creator.ServiceCreator

class BroadcastScheduleRemoteDataSourceImpl(
    val dataStore: DataStore
) : BroadcastScheduleRemoteDataSource {

    /**
     * Returns null when result or broadcastList is missing or bdDt is empty. Building the
     * JSONObject and getString("bdDt") can throw, and the caller catches that.
     */
    private fun parseResponse(response: String): BroadcastScheduleDto? {
        val jsonObj = JSONObject(response)
        var jsonResult: JSONObject? = null

        try {
            jsonResult = jsonObj.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        val bdDt = jsonResult.getString("bdDt")
        var broadcastList: JSONArray? = null

        try {
            broadcastList = jsonResult.getJSONArray("broadcastList")
        } catch (e:Exception) {
            // no content
        }

        var broadcastSchedule: BroadcastScheduleDto? = null
        if (bdDt.isNotEmpty() && broadcastList != null) {
            broadcastSchedule = BroadcastScheduleDto(bdDt, broadcastList)
        }

        return broadcastSchedule
    }


    override suspend fun getBroadcastSchedule(parameter: BroadcastScheduleParams): ApiResponse<BroadcastScheduleDto> {
        // A new service, creator and OkHttp client are made on every call, using the caller's user
        // agent and the data store.
        val baseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)

        val response = serviceCreator.create(
            baseService.createOkHttpClient(
                parameter.userAgent,
                dataStore
            )
        ).getBroadcastSchedule(parameter.bdDt)

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        // Parsed before the status check; a body that is not JSON, or lacks bdDt, gives a null
        // entity.
        val entity = try { parseResponse(responseString) } catch (e: Exception) { null }

        return if (apiRequestManager.isRequestSuccess(response.code(), apiStatus) && entity != null) {
            ApiResponse(
                data = entity,
                code = apiStatus.toString()
            )
        } else {
            // A null DTO takes precedence over the HTTP outcome, so even a failed HTTP call with
            // an unparsable body reports RESPONSE_EMPTY rather than the HTTP code.
            if (entity == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // This branch is reached only when a DTO parsed but the status check failed, so
                // the HTTP code and message are returned.
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }
    }
}
