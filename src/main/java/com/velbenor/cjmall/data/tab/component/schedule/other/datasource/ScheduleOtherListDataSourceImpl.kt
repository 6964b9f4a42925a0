/*
 * Requests the other items of a broadcast program from the display host API and turns the raw body
 * into a ScheduleOtherListDto. The API status and the DTO are both read from one body string.
 * Unparsable bodies and unsuccessful statuses come back as failed ApiResponses.
 */
package com.velbenor.cjmall.data.tab.component.schedule.other.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.schedule.other.dto.ScheduleOtherListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.schedule.other.model.ScheduleOtherListParam
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class ScheduleOtherListDataSourceImpl (val dataStore: DataStore) : ScheduleOtherListDataSource {

    /**
     * Returns null when the body is not JSON or result, broadType, pgmCd or otherItemList is
     * missing.
     */
    private fun parseModuleResponse(response: String): ScheduleOtherListDto? {
        var result: ScheduleOtherListDto? = null
        try {
            val root = JSONObject(response)
            // getJSONObject, getString and getJSONArray throw when a key is missing, and the catch
            // turns that into null, so a partly filled DTO is never returned.
            val resultObj = root.getJSONObject("result")
            val broadType = resultObj.getString("broadType")
            val pgmCd = resultObj.getString("pgmCd")
            val otherItemArray = resultObj.getJSONArray("otherItemList")
            result = ScheduleOtherListDto(
                broadType = broadType,
                pgmCd = pgmCd,
                otherItemList = otherItemArray
            )
        } catch (e: Exception) {
            return null
        }
        return result
    }


    override suspend fun getScheduleOtherItemListItems(parameter: ScheduleOtherListParam): ApiResponse<ScheduleOtherListDto> {
        // A new service and client are built on each call, using the parameter's user agent and
        // the data store.
        val displayHostApiService = DisplayHostApiService()
        val service = ServiceCreator(displayHostApiService, ApiService::class.java)
            .create(displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore))

        var result: ApiResponse<ScheduleOtherListDto>
        val response = with(parameter) {
            // The arguments are passed by position, so their order must match the service method's
            // parameters.
            service
                .getScheduleOtherItemList(broadType, bdDt, pgmCd, brandCd, repBrandCd, employeeDiscountRate, isEmployee, pmType, hmtabMenuId, bdTm, "Y")
        }

        val requestManager = ApiRequestManager()
        // The body is read into a string once, so the status parse and the DTO parse see the same
        // text.
        val responseString = requestManager.getResponseString(response.body()).toString()
        val statusCode = requestManager.parseApiStatus(responseString)
        val data = parseModuleResponse(responseString)
        result = ApiResponse(code = statusCode.toString(), data = data)

        // A missing DTO wins: an unparsable body gives RESPONSE_EMPTY even after a successful HTTP
        // call. A parsed body with a failed status reports the HTTP code and message.
        if (!requestManager.isRequestSuccess(response.code(), statusCode) || data == null) {
            result = if (data == null) {
                ApiServiceErrorType.RESPONSE_EMPTY.run {
                    CommonResponse.createFailHttpNetwork(code.toString(), this.toString())
                }
            } else {
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }
        return result
    }
}
