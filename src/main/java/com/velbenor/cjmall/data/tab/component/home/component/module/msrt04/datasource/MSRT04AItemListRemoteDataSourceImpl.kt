/*
 * Builds an ApiService against DisplayHostApiService on every call, requests the item list, and
 * wraps the reply in an ApiResponse. The status code is parsed from the full response text, while
 * the data holds only that text's result object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.model.MSRT04AParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

class MSRT04AItemListRemoteDataSourceImpl(
    val dataStore: DataStore
) : MSRT04AItemListRemoteDataSource {
    override suspend fun getItemList(parameter: MSRT04AParam): ApiResponse<JSONObject> {
        val baseURL = DisplayHostApiService()
        val serviceCreator: ServiceCreator<ApiService> = ServiceCreator(baseURL, ApiService::class.java)

        // The client is rebuilt on each call with the parameter's user agent and the data store,
        // so no client or service instance is kept between calls.
        val okHttpClient = baseURL.createOkHttpClient(parameter.userAgent, dataStore)
        val service: ApiService = serviceCreator.create(okHttpClient)

        // Exactly one of id and subId carries parameter.id. With isAllSorting true, id is
        // parameter.id and subId is null; otherwise the reverse.
        val run = service.getMSRT04AItemList(
            id = if (parameter.isAllSorting) parameter.id else null,
            subId = if (parameter.isAllSorting) null else parameter.id,
            menuId = parameter.menuId,
            pageSize = parameter.pageSize,
            pageNum = parameter.pageNum,
            pagingType = parameter.pagingType,
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate
        )

        // API 응답 처리
        val apiRequestManager = ApiRequestManager()

        // The body is turned into a string once, and that same text feeds both the status parse
        // and parseResponse.
        val apiResponseJson = apiRequestManager.getResponseString(run.body())
        val responseString = apiResponseJson.toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)

        return ApiResponse<JSONObject>(
            code = apiStatus.toString(),
            data = parseResponse(responseString)
        )
    }

    /**
     * Any failure, such as text that isn't JSON or a result key that is missing or not an object,
     * yields an empty JSONObject, so the data is never null.
     */
    private fun parseResponse(response: String): JSONObject {
        return try {
            JSONObject(response).getJSONObject("result")
        } catch (e: Exception) {
            JSONObject()
        }
    }
}
