/*
 * Fetches schedule date data from the display-host API and wraps it in an ApiResponse.
 * getScheduleDateListItems picks the alarm endpoint or the full-list endpoint from the parameter's
 * apiType. It builds a client with the user agent and dataStore, reads the body as one string, and
 * derives a status from it. It then parses the body's "result" array into a ScheduleDateListDto
 * through parseModuleResponse. A missing DTO is reported as RESPONSE_EMPTY; otherwise a failed
 * request check is reported with the HTTP code and message.
 */
package com.velbenor.cjmall.data.tab.component.schedule.date.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.schedule.date.dto.ScheduleDateListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.date.model.ScheduleDateListParam
import org.json.JSONArray
import org.json.JSONObject
import network.ApiResponse
import creator.ServiceCreator

/**
 * dataStore is passed to the client built in either branch and is the only state the class holds.
 */
class ScheduleDateListDataSourceImpl(val dataStore: DataStore) : ScheduleDateListDataSource {

    /**
     * 리스트 응답값을 DTO 객체 생성
     */
    private fun parseModuleResponse(response: String): ScheduleDateListDto? {

        // A body that is not a JSON object yields null, which the caller reports as
        // RESPONSE_EMPTY.
        val jObj = try { JSONObject(response) } catch (e: Exception) { return null }
        val moduleArray: JSONArray

        // A JSON object without a "result" array, such as {"result": {}} or {"code": "0"}, makes
        // getJSONArray throw and also yields null, so it ends up as RESPONSE_EMPTY too.
        try {
            moduleArray = jObj.getJSONArray("result")
        } catch (e: Exception) {
            return null
        }

        // The array is kept as raw JSON, and no item is checked or converted here.
        return ScheduleDateListDto(moduleArray)
    }

    override suspend fun getScheduleDateListItems(parameter: ScheduleDateListParam): ApiResponse<*> {

        // A new service and client are created on each call, and nothing is reused between
        // requests.
        val baseService: BaseService = DisplayHostApiService()

        // 알람목록 <> 편성표 전체API 구분
        val result = when (parameter.apiType) {
            // Both branches send the same filters with includeOpnPreplnYn fixed to "Y" and differ
            // only in the endpoint; any other apiType returns an ApiResponse with null code and
            // data, and no request is made.
            ScheduleDateListParam.ApiType.ALARM_ON -> {
                ServiceCreator(baseService, ApiService::class.java).create(
                    client = baseService.createOkHttpClient(
                        userAgent = parameter.userAgent,
                        dataStore = dataStore
                    )
                ).getScheduleDateAlarmList(
                    broadType = parameter.broadType,
                    isPurchaseLive = parameter.isPurchaseLive,
                    categoryList = parameter.categoryList,
                    brandList = parameter.brandList,
                    programList = parameter.programList,
                    pmType = parameter.pmType,
                    includeOpnPreplnYn = "Y"
                )
            }
            ScheduleDateListParam.ApiType.ALARM_OFF -> {
                ServiceCreator(baseService, ApiService::class.java).create(
                    client = baseService.createOkHttpClient(
                        userAgent = parameter.userAgent,
                        dataStore = dataStore
                    )
                ).getScheduleDateList(
                    broadType = parameter.broadType,
                    isPurchaseLive = parameter.isPurchaseLive,
                    categoryList = parameter.categoryList,
                    brandList = parameter.brandList,
                    programList = parameter.programList,
                    pmType = parameter.pmType,
                    includeOpnPreplnYn = "Y"
                )
            }
            else -> return ApiResponse(code = null, data = null)
        }

        val apiRequestManager = ApiRequestManager()
        // The body is turned into one string that feeds both the status check and the DTO parse.
        val resultString = apiRequestManager.getResponseString(result.body()).toString()
        val statusResult = apiRequestManager.parseApiStatus(resultString)

        // 파싱
        val responseDto = parseModuleResponse(resultString)

        // This is the success response, and it is replaced below only on failure.
        var apiResponse = ApiResponse(code = statusResult.toString(), data = responseDto)

        // An empty DTO takes precedence, so even when the request check passes, a body without a
        // "result" array reports RESPONSE_EMPTY rather than the HTTP code.
        if (!apiRequestManager.isRequestSuccess(result.code(), statusResult) || responseDto == null) {
            apiResponse = if (responseDto == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // This is reached only when the DTO parsed but the request check failed; for
                // example, HTTP 500 with a body that still holds a "result" array reports code
                // "500" and the HTTP message.
                CommonResponse.createFailHttpNetwork(result.code().toString(), result.message())
            }
        }

        return apiResponse
    }
}
