/*
 * Sends a coupon download request and converts the reply into an ApiResponse. Each call builds a
 * fresh HTTP client and service from the base host service, using the caller's user agent and the
 * DataStore. It sends the channel and offer codes and reads the body as a string. The status is
 * parsed from that string, and the whole JSON object becomes a DownloadCouponEntity. If the entity
 * can't be built, the HTTP code and message come back as a network failure instead.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseHostApiService
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter
import com.google.gson.Gson

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class DownloadCouponRemoteDataSourceImpl constructor(val dataStore: DataStore) : DownloadCouponRemoteDataSource {
    private fun parseResponse(response: String?): DownloadCouponEntity? {
        val resJson: JSONObject
        // The constructor throws on text that is not a JSON object, and getString throws when
        // "result" is absent; either turns the body into a null entity.
        try {
            resJson = JSONObject(response)
            resJson.getString("result")
        } catch(e: Exception){
            return null
        }
        // Gson maps the whole top-level object, not just the "result" field, which serves only as
        // a presence check.
        return Gson().fromJson(resJson.toString(), DownloadCouponEntity::class.java)
    }

    override suspend fun requestDownloadCoupon(parameter: DownloadCouponParameter): ApiResponse<DownloadCouponEntity> {
        val baseApiService = BaseHostApiService()
        val map =  HashMap<String,Any?>().apply {
            put("channelCode",parameter.channelCode)
            put("offerCodes",parameter.offerCodes)
        }

        val serviceCreator = ServiceCreator(baseApiService, ApiService::class.java)
        val okHttpClient = baseApiService.createOkHttpClient(parameter.userAgent, dataStore)
        val apiService = serviceCreator.createService(okHttpClient)
        val response = apiService.requestDownloadCoupon(map)

        val apiRequestManager = ApiRequestManager()
        // toString turns a null body string into the text null rather than a null reference, so
        // the parsers below always receive a non-null string.
        val responseStr = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseStr)
        val data = parseResponse(responseStr)

        return when(data){
            null -> {
                // The failure carries only the HTTP status and message, so a successful HTTP reply
                // whose body can't be parsed also lands here.
                CommonResponse.createFailHttpNetwork(response.code().toString(),response.message())
            }
            else -> {
                ApiResponse(code = apiStatus.toString(), data = data)
            }
        }
    }
}
