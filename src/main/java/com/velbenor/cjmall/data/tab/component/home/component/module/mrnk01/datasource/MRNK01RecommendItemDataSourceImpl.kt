/*
 * Calls the display host API for the recommended item list and wraps the outcome in an
 * ApiResponse. Each call builds a fresh service and OkHttp client from the user agent and the data
 * store, then calls the endpoint. The body is read once as a string, and both the API status and
 * the DTO are parsed from that same string. The default success response is replaced with a
 * failure response when the request is judged unsuccessful or the DTO could not be parsed.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource

import creator.ServiceCreator

import network.ApiResponse

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.dto.MRNK01RecommendItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param

import org.json.JSONObject

/**
 * 추천상품목록조회 Remote
 * Remote 에서 서비스 호출 및 파싱 작업 역할을 수행한다.
 */
class MRNK01RecommendItemDataSourceImpl(
    val dataStore: DataStore
) : MRNK01RecommendItemDataSource {

    /**
     * Response parse
     */
    private fun parseResponse(response: String): MRNK01RecommendItemListDto? {
        // The "result" object and its "renewalDate" are required; if either is missing, or the
        // JSON cannot be parsed, the whole method returns null. The category list and data source
        // are optional and become null on their own.
        return try {
            val json = JSONObject(response)
            val result = json.getJSONObject("result")
            val essential = result.getString("renewalDate")
            // The category list stays a raw JSONArray; its entries are not parsed here.
            val categoryRankList = try {
                result.getJSONArray("categoryRankList")
            } catch (e: Exception) {
                null
            }
            val dataSource = try {
                result.getString("dataSource")
            } catch (e: Exception) {
                null
            }

            MRNK01RecommendItemListDto(categoryRankList, dataSource, essential)

        } catch (e: Exception) {
            null
        }
    }

    /**
     * 추천상품목록조회 DataSource
     * 서비스 생성 후 서비스 호출 및 파싱 작업을 수행한다.
     *
     * @param parameter : 추천상품목록조회 파라미터
     * @return 추천상품목록조회 DTO
     */
    override suspend fun getMRNK01RecommendItemList(parameter: MRNK01Param): ApiResponse<MRNK01RecommendItemListDto> {
        // Nothing is cached, so every call pays for building the service and the client.
        val displayHostApi = DisplayHostApiService()

        val service = ServiceCreator(displayHostApi, ApiService::class.java)
            .create(
                displayHostApi.createOkHttpClient(
                    parameter.userAgent,
                    dataStore
                )
            )

        // menuId is null when the parameter has no module base info.
        val response = service.getMRNK01RecommendItemList(
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate,
            menuId = parameter.moduleBaseInfoEntity?.dispHomeTabId
        )

        val apiRequestHelper = ApiRequestManager()

        val bodyString: String = apiRequestHelper.getResponseString(response.body()).toString()

        val status = apiRequestHelper.parseApiStatus(bodyString)

        val data = parseResponse(bodyString)

        // This response, holding the parsed status as its code plus the data, is returned only
        // when the request succeeds and data is non-null.
        var result = ApiResponse<MRNK01RecommendItemListDto>(
            code = status.toString(),
            data = data
        )

        // A null DTO takes priority over the HTTP outcome. For example, a 500 reply whose body
        // lacks renewalDate yields the RESPONSE_EMPTY code, not "500". Only when the DTO parsed
        // but the request failed are the HTTP code and message used.
        if (!apiRequestHelper.isRequestSuccess(response.code(), status) || data == null) {
            if (data == null) {
                val type = ApiServiceErrorType.RESPONSE_EMPTY
                result = CommonResponse.createFailHttpNetwork(
                    errorCode = type.code.toString(),
                    message = type.toString()
                )

            } else {
                result = CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }

        return result
    }
}
