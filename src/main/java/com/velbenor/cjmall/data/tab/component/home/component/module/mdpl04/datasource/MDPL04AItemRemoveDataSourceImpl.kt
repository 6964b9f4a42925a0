/*
 * Calls the display host API for the MDPL04A item list and converts the raw body text into item
 * DTOs wrapped in an ApiResponse. Each call builds its own service client, reads the body as text,
 * extracts the API status and parses the "result" array. Success is returned only when the request
 * check passes and at least one entry was parsed; otherwise a failure response is built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.dto.MDPL04AItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONArray
import org.json.JSONObject

class MDPL04AItemRemoveDataSourceImpl(
    val dataStore: DataStore
) : MDPL04AItemListRemoteDataSource {

    /**
     * Builds one DTO per object in "result" that has a string contsId and an itemInfoList array.
     * Non-object entries and entries missing either field are skipped, so three entries with one
     * lacking itemInfoList yield two DTOs.
     */
    private fun parseMDPL04AResponse(rawData: String): MutableList<MDPL04AItemListDto> {
        val contsList = mutableListOf<MDPL04AItemListDto>()

        // Text that is not a JSON object yields an empty list.
        val jsonResponse = try {
            JSONObject(rawData)
        } catch (e: Exception) {
            return contsList
        }
        var jsonArray: JSONArray?

        try {
            // A missing or non-array "result" field also yields an empty list.
            jsonArray = jsonResponse.getJSONArray("result")
        } catch (e: Exception) {
            return contsList
        }

        for (i in 0 until jsonArray.length()) {
            val itemJSONArray = jsonArray.get(i)

            if (itemJSONArray is JSONObject) {
                try {
                    val contsId = itemJSONArray.getString("contsId")
                    val itemInfoList = itemJSONArray.getJSONArray("itemInfoList")

                    contsList.add(
                        MDPL04AItemListDto(
                            contsId,
                            itemInfoList = itemInfoList
                        )
                    )
                } catch (e: Exception) {
                    // do nothing.
                }
            }
        }

        return contsList
    }

    override suspend fun getMDPL04AItemList(parameter: MDPL04AItemParam): ApiResponse<*> {
        // The OkHttp client is configured from the request's user agent and the data store.
        val apiInterface = DisplayHostApiService().let { service ->
            val creator = ServiceCreator(service, ApiService::class.java)
            val okhttp = service.createOkHttpClient(parameter.userAgent, dataStore)

            creator.create(okhttp)
        }

        var queryMap = parameter.queryMap

        // The home tab id goes out as null when the base info or its module info is absent.
        val response = apiInterface.getMDPL04AItemList(
            queryMap,
            parameter.baseInfoEntity?.moduleBaseInfo?.dispHomeTabId,
            parameter.isEmployee,
            parameter.employeeDiscountRate
        )

        val requestManager = ApiRequestManager()
        val responseData = requestManager.getResponseString(response.body()).toString()

        // The same body text is parsed twice, once for the status and once for the items.
        return requestManager.parseApiStatus(responseData).let { httpStatus ->
            val contsList = parseMDPL04AResponse(responseData)
            val apiResponse = ApiResponse(
                code = httpStatus.toString(),
                data = contsList
            )

            if (requestManager.isRequestSuccess(response.code(), httpStatus)
                && contsList.isNotEmpty()) {
                /**
                 * 1. HTTP 응답 성공 여부 체크
                 * 2. 응답결과 파싱 데이터 체크
                 */
                apiResponse
            } else {
                // The empty-list check comes first, so a failed HTTP call whose body has no
                // parsable items reports RESPONSE_EMPTY rather than the HTTP code. Only a
                // non-empty list with a failed request check reports the HTTP code and message.
                if (contsList.isEmpty()) {
                    // 상품 List 정상파싱 이슈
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
            }
        }
    }
}
