/*
 * Requests the schedule program list, choosing the alarm or the plain list endpoint by the
 * parameter's apiType, then parses the raw body itself. The body string feeds two readers:
 * ApiRequestManager extracts an API status, and parseModuleResponse builds the DTO from the result
 * object. The outcome is either an ApiResponse carrying that status as its code along with the
 * DTO, or a failure response from CommonResponse when the request or the parse did not succeed.
 */
package com.velbenor.cjmall.data.tab.component.schedule.pgm.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.schedule.pgm.dto.SchedulePgmListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.model.SchedulePgmListParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

/**
 * 스케줄 프로그램 리스트 데이터 조회 클래스
 */
class SchedulePgmListDataSourceImpl(val dataStore: DataStore) : SchedulePgmListDataSource {

    override suspend fun getSchedulePgmListItems(parameter: SchedulePgmListParam): ApiResponse<SchedulePgmListDto?> {
        // Both endpoint branches build a fresh service and HTTP client from the user agent and
        // dataStore on every call and pass the same arguments, including the three fixed trailing
        // values; they differ only in the API method called.
        val response = when (parameter.apiType) {
            SchedulePgmListParam.ApiType.ALARM_ON -> {
                val displayHostApi = DisplayHostApiService()
                val serviceCreator = ServiceCreator(displayHostApi, ApiService::class.java)
                val displayHostRetrofit = displayHostApi.createOkHttpClient(parameter.userAgent, dataStore)

                serviceCreator.createService(displayHostRetrofit)
                    .getSchedulePgmAlarmList(
                        parameter.bdDt,
                        parameter.broadType,
                        parameter.isPurchaseLive,
                        parameter.categoryList,
                        parameter.brandList,
                        parameter.programList,
                        parameter.pmType,
                        parameter.employeeDiscountRate,
                        parameter.isEmployee,
                        parameter.hmtabMenuId,
                        "android",
                        null,
                        "Y"
                    )
            }
            SchedulePgmListParam.ApiType.ALARM_OFF -> {
                val displayHostApi = DisplayHostApiService()
                val serviceCreator = ServiceCreator(displayHostApi, ApiService::class.java)
                val displayHostRetrofit = displayHostApi.createOkHttpClient(parameter.userAgent, dataStore)

                serviceCreator.createService(displayHostRetrofit)
                    .getSchedulePgmList(
                        parameter.bdDt,
                        parameter.broadType,
                        parameter.isPurchaseLive,
                        parameter.categoryList,
                        parameter.brandList,
                        parameter.programList,
                        parameter.pmType,
                        parameter.employeeDiscountRate,
                        parameter.isEmployee,
                        parameter.hmtabMenuId,
                        "android",
                        null,
                        "Y"
                    )
            }
            else -> {
                // Any other apiType returns at once without a network request, with both code and
                // data null, skipping the status checks below.
                return ApiResponse(code = null, data = null)
            }
        }

        val apiRequestManager = ApiRequestManager()
        // The body is turned into one string up front so the status parse and the DTO parse read
        // the same text.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val dto = parseModuleResponse(responseString)
        // Starts as the success result, with the parsed API status as its code; it is replaced
        // below only on failure.
        var result: ApiResponse<SchedulePgmListDto?> = ApiResponse(code = apiStatus.toString(), data = dto)
        // A failure is either the manager rejecting the HTTP code and API status, or a null DTO. A
        // null DTO takes priority: even an HTTP 200 whose body lacks result.programList reports
        // the RESPONSE_EMPTY code and name rather than the HTTP status.
        if (!apiRequestManager.isRequestSuccess(response.code(), apiStatus) || dto == null) {
            result = if (dto == null) {
                val errorType = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(errorType.code.toString(), errorType.toString())
            } else {
                // Reached only when the DTO parsed but the success check failed, so the HTTP
                // status code and message describe the failure.
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }
        return result
    }

    private fun parseModuleResponse(response: String): SchedulePgmListDto? {
        return try {
            // A body that is not a JSON object, or a missing key or wrong type among result,
            // programList, recomDpSeq and serverTime, returns null, which the caller reports as
            // RESPONSE_EMPTY.
            val rootJsonObject = JSONObject(response)
            val resultObject = rootJsonObject.getJSONObject("result")
            val programListArray = resultObject.getJSONArray("programList")
            val otherMenuCount = resultObject.getInt("recomDpSeq")
            val currentDate = resultObject.getString("serverTime") // 현재 날짜

            // The positional order matters: programList first, then recomDpSeq (held as
            // otherMenuCount), then serverTime as the current date string.
            SchedulePgmListDto(programListArray, otherMenuCount, currentDate)
        } catch (e: Exception) {
            null
        }
    }
}
