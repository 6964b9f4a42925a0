/*
 * Fetches the schedule filter lists from the display host API and wraps them in an ApiResponse.
 * getScheduleFilterListItems builds a Retrofit ApiService whose OkHttp client is set up from the
 * parameter's user agent and the data store. It requests the list for parameter.bdDt and reads the
 * body as a string. It then parses both the API status code and the three filter arrays from that
 * string. When parseModuleResponse returns null or the status check fails, the success response is
 * replaced by a failure built through CommonResponse.
 */
package com.velbenor.cjmall.data.tab.component.schedule.filter.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.schedule.filter.dto.ScheduleFilterListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.filter.model.ScheduleFilterListParam
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class ScheduleFilterListDataSourceImpl(
    val dataStore: DataStore
) : ScheduleFilterListDataSource {

    private fun parseModuleResponse(response: String): ScheduleFilterListDto? {
        // A body that is not a JSON object, a missing "result" object or any of its three arrays
        // yields null.
        return try {
            JSONObject(response)
                .getJSONObject("result")
                .let {
                    ScheduleFilterListDto(
                        categoryList = it.getJSONArray("categoryList"),
                        brandList = it.getJSONArray("brandList"),
                        programList = it.getJSONArray("programList")
                    )
                }
        } catch (ex: Exception) {
            null
        }
    }

    override suspend fun getScheduleFilterListItems(parameter: ScheduleFilterListParam): ApiResponse<*> {
        // A new HTTP client and Retrofit service are built on every call.
        val httpClient = DisplayHostApiService()

        val retrofit = ServiceCreator<ApiService>(
            service = httpClient,
            clazz = ApiService::class.java
        )
            .create(client = httpClient.createOkHttpClient(parameter.userAgent, dataStore))

        val response = retrofit.getScheduleFilterList(bdDt = parameter.bdDt)

        val apiRequestManager = ApiRequestManager()
        val responseBody = apiRequestManager.getResponseString(response.body()).toString()

        val code = apiRequestManager.parseApiStatus(response = responseBody)
        val scheduleFilterListDto = parseModuleResponse(responseBody)

        // This starts as the success result and is overwritten only when one of the checks below
        // fails.
        var apiResponse = ApiResponse(
            code = code.toString(),
            data = scheduleFilterListDto
        )
        if (!apiRequestManager.isRequestSuccess(
                httpStatusCode = response.code(),
                apiStatusCode = code
            ) || scheduleFilterListDto == null
        ) {
            // A missing DTO takes precedence. Even when the HTTP and API statuses are good, an
            // unparsable body is reported as RESPONSE_EMPTY with that type's code. Otherwise the
            // HTTP status code and message are reported.
            apiResponse = if (scheduleFilterListDto == null) {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }
        return apiResponse
    }
}
