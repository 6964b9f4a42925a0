/*
 * Calls the MRNK08 endpoint and returns the body text parsed as a JSONObject inside an
 * ApiResponse. The HTTP code and the API status parsed from the text together decide success. A
 * body that does not parse as JSON clears the disk cache for the request URL and gives a
 * RESPONSE_EMPTY failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.datasource

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import network.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import creator.ServiceCreator

/**
 * MRNK08A 아이템 리스트 리모트 데이터소스 구현체
 */
internal class MRNK08AItemListRemoteDataSourceImpl(val dataStore: DataStore) :
    MRNK08AItemListRemoteDataSource {

    private fun deleteDiskCache(requestUrl: String) {
        /*
        컴포넌트 데이터 디스크 캐싱 한 후 응답값이 비정상일 경우 디스크 캐시 삭제
         */
        val keyFilterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(keyFilterPattern)
    }

    // JSON 형식이 아닌 응답은 null
    private fun parseMRNK08AResponse(response: String): JSONObject? {
        return try {
            JSONObject(response)
        } catch (e: JSONException) {
            null
        }
    }

    override suspend fun getMRNK08AItemListItems(parameter: MRNK08AItemListParameter): ApiResponse<JSONObject?> {

        // The service, client and API are rebuilt on every call. The client gets the user agent,
        // the DataStore and the parameter.
        val service = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        val client = service.createOkHttpClient(parameter.userAgent, dataStore, parameter)
        val requestApiBuilder = serviceCreator.create(client)

        val response = requestApiBuilder.getMRNK08Items(
            parameter.ctgId,
            parameter.isEmployee,
            parameter.employeeDiscountRate,
            parameter.pmType
        )

        val apiRequestManager = ApiRequestManager()

        val result = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(result)

        val jsonObject = parseMRNK08AResponse(result)

        // Starts as success, with the code set to the parsed API status. The branches below
        // replace it only on failure.
        var returnValue: ApiResponse<JSONObject?> =
            ApiResponse(code = apiStatus.toString(), data = jsonObject)

        // Example: HTTP 200 with a parsed object whose API status fails reaches the last branch
        // and reports code "200" with the HTTP message.
        when {
            // Success needs both the request check and a parsed JSON object.
            apiRequestManager.isRequestSuccess(response.code(), apiStatus) && jsonObject != null -> Unit

            // Reached whenever parsing failed, even if the status looked successful.
            jsonObject == null -> {
                deleteDiskCache(response.raw().request.url.toString()) // 오류메세지로 디스크 캐싱 이루어졌을 경우
                returnValue =
                    CommonResponse.createFailHttpNetwork(
                        ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        ApiServiceErrorType.RESPONSE_EMPTY.toString()
                    )
            }

            else -> returnValue = CommonResponse.createFailHttpNetwork(
                response.code().toString(),
                response.message()
            )
        }

        return returnValue
    }
}
