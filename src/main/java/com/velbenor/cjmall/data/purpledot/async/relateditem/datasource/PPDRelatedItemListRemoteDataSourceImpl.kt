/*
 * Fetches the related-item list over HTTP and turns the reply into an ApiResponse. Each call
 * builds its own client from the parameter's user agent and the held dataStore, then makes one
 * request. The body is read as a string, checked for an API status and parsed for its "result"
 * array. The status check and the parse result together choose one of three outcomes: the item
 * list, a failure carrying the HTTP code and message, or a RESPONSE_EMPTY failure.
 */
package com.velbenor.cjmall.data.purpledot.async.relateditem.datasource

import network.ApiResponse

import creator.ServiceCreator

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.pram.PPDRelatedItemListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class PPDRelatedItemListRemoteDataSourceImpl(val dataStore: DataStore) :
    PPDRelatedItemListRemoteDataSource {
    /**
     * Returns null when the body is not JSON, lacks a "result" key or holds a non-array there; an
     * empty array such as [] gives an empty list, not null.
     */
    private fun parseModuleResponse(response: String): List<ItemInfoEntity>? {
        return try {
            val jsonArray = JSONObject(response).getJSONArray("result")
            val type = object : TypeToken<List<ItemInfoEntity>>() {}.type
            Gson().fromJson<List<ItemInfoEntity>>(jsonArray.toString(), type)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getItemList(parameter: PPDRelatedItemListParam): ApiResponse<*> {
        // A new service, proxy and client are built on every call, so nothing is reused between
        // requests.
        val service = DisplayHostApiService()
        val serviceProxy = ServiceCreator(
            service = service,
            clazz = ApiService::class.java
        )

        val client = service.createOkHttpClient(
            userAgent = parameter.userAgent,
            dataStore = dataStore
        )

        val apiService = serviceProxy.create(client)

        val response = apiService.getPurpleDotRelatedItemList(
            contsId = parameter.contentId,
            platformType = parameter.platformType,
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate
        )

        val apiRequestManager = ApiRequestManager()
        val resString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(resString)
        // Parsing runs before the success check because both branches below depend on whether the
        // list parsed.
        val resultList = parseModuleResponse(resString)

        return if (apiRequestManager.isRequestSuccess(response.code(), apiStatus)) {
            resultList?.let {
                ApiResponse(
                    code = apiStatus.toString(),
                    data = it
                )
            } ?: CommonResponse.createFailHttpNetwork(
                errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
            )
        } else {
            // A failed request whose body has no parseable "result" array reports RESPONSE_EMPTY
            // instead of the HTTP code, for example a 500 whose body is not JSON.
            if (resultList != null) {
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        }
    }
}
