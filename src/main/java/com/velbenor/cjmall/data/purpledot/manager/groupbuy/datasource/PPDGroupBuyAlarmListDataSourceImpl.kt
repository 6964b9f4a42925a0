/*
 * Fetches the group-buy alarm list over HTTP and turns the body into an ApiResponse. getAlarmList
 * reads the body as text once and derives both the API status and the entity from that same text,
 * the entity through parseResponse. The result is success only when the status check passes and
 * parsing works. Otherwise CommonResponse builds a failure that carries either the RESPONSE_EMPTY
 * code or the HTTP code.
 */
package com.velbenor.cjmall.data.purpledot.manager.groupbuy.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.entity.PPDGroupBuyAlarmListEntity
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.param.PPDGroupBuyAlarmListParam
import com.google.gson.Gson

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class PPDGroupBuyAlarmListDataSourceImpl(
    val dataStore: DataStore
) : PPDGroupBuyAlarmListDataSource {

    /**
     * 응답값 처리
     */
    private fun parseResponse(response: String): PPDGroupBuyAlarmListEntity? {
        // Text that is not JSON or a missing or non-object "result" returns null, which
        // getAlarmList reports as RESPONSE_EMPTY.
        val localObject = try {
            val rootData = JSONObject(response)
            rootData.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        // Gson receives only the "result" object, so the entity's fields map to that object's keys
        // and not to the root's.
        return Gson().fromJson(
            localObject.toString(),
                PPDGroupBuyAlarmListEntity::class.java
        )
    }

    override suspend fun getAlarmList(parameter: PPDGroupBuyAlarmListParam): ApiResponse<PPDGroupBuyAlarmListEntity?> {

        // Each call builds a new service and OkHttp client, configured with the caller's user
        // agent and the DataStore.
        val displayHostApiService = DisplayHostApiService()
        val service = ServiceCreator(displayHostApiService, ApiService::class.java)
            .create(displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore))
        val response = service.getPurpleDotGroupBuyAlarmList()
        val requestApi = ApiRequestManager()

        val responseString = requestApi.getResponseString(response.body()).toString()
        val apiStatus = requestApi.parseApiStatus(responseString)
        val entity = parseResponse(responseString)

        // Success needs both a passing HTTP/API status check and a parsed entity. On success,
        // code holds the apiStatus text.
        return if (requestApi.isRequestSuccess(response.code(), apiStatus) && entity != null) {
            ApiResponse(
                code = apiStatus.toString(),
                data = entity
            )

        } else {

            // The entity check comes first, so a body that fails to parse reports RESPONSE_EMPTY
            // even when the HTTP code was also an error.
            if (entity == null) {
                val errorType = ApiServiceErrorType.RESPONSE_EMPTY

                CommonResponse.createFailHttpNetwork(
                    errorType.code.toString(),
                    errorType.toString()
                )

            } else {
                // This branch runs when parsing worked but the status check failed; for example,
                // if the check fails on HTTP 200, the code is still "200" with the HTTP message.
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }
    }
}
