/*
 * Fetches the "other items" list for a broadcast schedule entry. Each call builds a Retrofit
 * service over an OkHttp client set up from the parameter's user agent and the DataStore. It then
 * calls getBroadcastOtherItemList with null fields replaced by "" or false. The body is read to
 * text once, and from that text both the body "status" and the "result" entity are taken. The call
 * succeeds only when the HTTP code and body status are both 200 and the entity parses; otherwise
 * it returns a failure ApiResponse.
 */
package com.velbenor.cjmall.data.common.manager.broadcast.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.broadcast.entity.BroadcastOtherItemListEntity
import com.velbenor.cjmall.domain.manager.broadcast.param.BroadcastOtherItemListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import creator.ServiceCreator
import org.json.JSONObject
import network.ApiResponse

class BroadcastOtherItemListDataSourceImpl(
    val dataStore: DataStore
): BroadcastOtherItemListDataSource {

    private val resultKey = "result"

    override suspend fun getItemList(parameter: BroadcastOtherItemListParam): ApiResponse<BroadcastOtherItemListEntity?> {

        // A new service and HTTP client are built on every call; nothing here is reused between
        // calls.
        val displayHostApiService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service = displayHostApiService, clazz = ApiService::class.java)
        val service = serviceCreator.create(displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore))

        val broadcastListRes = service.getBroadcastOtherItemList(
            broadType = parameter.broadType?:"",
            bdDt = parameter.bdDt?:"",
            bdStrDtm = parameter.bdStrDtm?:"",
            pgmCd = parameter.pgmCd?:"",
            bdCd = parameter.bdCd?:"",
            pmType = "M",
            includeOpnPreplnYn = "Y",
            isEmployee = parameter.isEmployee?:false,
            employeeDiscountRate = parameter.employeeDiscountRate?:""
        )

        val manager = ApiRequestManager()
        // A null body, as in a non-2xx response, becomes the text "null". That makes statusCode -1
        // and resultObject null, so the RESPONSE_EMPTY branch is taken.
        val responseString = manager.getResponseString(broadcastListRes.body()).toString()
        val statusCode = manager.parseApiStatus(responseString)
        val resultObject = parseResponse(responseString)
        val data = ApiResponse(code = statusCode.toString(), data = resultObject)

        return when {
            // The branches are checked in order, so a missing entity is reported as RESPONSE_EMPTY
            // even when the HTTP call failed. The last branch is reached only when the entity
            // parsed but a status is not 200. For example, HTTP 200 with body status 500 returns
            // code "200" and the HTTP message.
            manager.isRequestSuccess(broadcastListRes.code(), statusCode) && resultObject != null -> data
            resultObject == null -> {
                CommonResponse.createFailHttpNetwork(ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString())
            }
            else -> CommonResponse.createFailHttpNetwork(broadcastListRes.code().toString(), broadcastListRes.message())
        }

    }

    /**
     * optString returns null when "result" is missing, and Gson returns null for null input. An
     * object value is passed to Gson as its JSON text, and any exception yields null.
     */
    private fun parseResponse(response: String?): BroadcastOtherItemListEntity? {
        return try {
            val jsonObject = JSONObject(response)

            Gson().fromJson(
                jsonObject.optString(resultKey, null),
                object : TypeToken<BroadcastOtherItemListEntity>() {}.type
            )

        } catch (e: Exception) {
            return null
        }
    }
}
