/*
 * Fetches the last-broadcast item list over HTTP and turns the raw body into an ApiResponse.
 * getItemList builds an ApiService through ServiceCreator with an OkHttp client made from the user
 * agent and DataStore, then calls getLastBroadcastItemList. ApiRequestManager turns the body into
 * a string and status code, and parseModuleResponse reads the "result" array from that string.
 * Success depends on the HTTP code and status code together, and CommonResponse builds every
 * failure.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.datasource

import network.ApiResponse
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.param.PPDLastBroadcastItemListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import creator.ServiceCreator

class PPDLastBroadcastItemListRemoteDataSourceImpl(
    val dataStore: DataStore,
) : PPDLastBroadcastItemListRemoteDataSource {

    /**
     * Returns null on any parse error, such as a missing "result" key or a "result" that is not an
     * array, so no exception reaches getItemList.
     */
    private fun parseModuleResponse(response: String): List<ItemInfoEntity>? {
        return try {
            val jsonRoot = JSONObject(response)
            val jsonArray = jsonRoot.getJSONArray("result")
            // The TypeToken keeps the generic List<ItemInfoEntity> type so that Gson builds typed
            // entities.
            val listType = object : TypeToken<List<ItemInfoEntity>>() {}.type
            Gson().fromJson<List<ItemInfoEntity>>(jsonArray.toString(), listType)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getItemList(parameter: PPDLastBroadcastItemListParam): ApiResponse<List<ItemInfoEntity>> {
        val api = DisplayHostApiService()
        return ServiceCreator(api, ApiService::class.java)
            .create(api.createOkHttpClient(parameter.userAgent, dataStore)).getLastBroadcastItemList(
                pgmCd = parameter.pgmCd,
                bdStrDtm = parameter.bdStrDtm,
                isEmployee = parameter.isEmployee,
                employeeDiscountRate = parameter.employeeDiscountRate
            ).let { response ->
                val apiManager = ApiRequestManager()
                val responseString = apiManager.getResponseString(response.body()).toString()
                val retCd = apiManager.parseApiStatus(responseString)
                // The list is parsed before the success check because it also decides which
                // failure is returned.
                val data = this.parseModuleResponse(responseString)

                return@let if (apiManager.isRequestSuccess(response.code(), retCd)) {
                    // On success, the status code goes in the third field and the parsed list,
                    // which may be null, becomes the data.
                    ApiResponse(null, null, retCd.toString(), data)
                } else {
                    // A failed request with no parsable list reports RESPONSE_EMPTY. A failed
                    // request with a parsed list reports the HTTP code and message instead.
                    if (data == null)
                        CommonResponse.createFailHttpNetwork(
                            ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                            ApiServiceErrorType.RESPONSE_EMPTY.toString()
                        )
                    else
                        CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
                }
            }
    }
}
