/*
 * Requests the MBRD07A schedule list and converts the reply into an ApiResponse holding an
 * MBRD07AScheduleDto. Each call builds a fresh service and HTTP client from the user agent and
 * data store, picks the simple or full calendar endpoint by isSimple, then reads the body as text.
 * The status and the "result" object are both parsed from that same text; a missing or empty
 * result becomes a failure response carrying NO_SCHEDULE.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class MBRD07AScheduleRemoveDataSourceImpl (
    val dataStore: DataStore
) : MBRD07AScheduleListRemoteDataSource {

    override suspend fun getMBRD07AScheduleList(parameter: MBRD07AScheduleParam): ApiResponse<*> {
        val baseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)
        // Null when moduleBaseInfo is absent; it is sent as is, like the possibly null searchDay
        // value.
        val tab = parameter.moduleBaseInfo?.dispHomeTabId
        val result =
                if (parameter.isSimple) {
                    baseService.createOkHttpClient(parameter.userAgent, dataStore)
                        .let { client ->
                            serviceCreator.create(client).getMBRD07ACalenderSimpleList(
                                parameter.isEmp,
                                parameter.employeeDiscountRate,
                                parameter.searchDay?.value,
                                tab,
                                "Y"
                            )
                        }
                } else {
                    baseService.createOkHttpClient(parameter.userAgent, dataStore)
                        .let { client ->
                            serviceCreator.create(client).getMBRD07ACalenderList(
                                parameter.isEmp,
                                parameter.employeeDiscountRate,
                                parameter.searchDay?.value,
                                tab,
                                "Y"
                            )
                        }
                }

        val manager = ApiRequestManager()
        // The body is turned into one string that both the status parser and the result parser
        // read.
        val ma = manager.getResponseString(result.body()).toString()
        val status = manager.parseApiStatus(ma)
        val schedules = parseMBRD07AResponse(ma)

        // The parsed status is dropped here; only the RESPONSE_EMPTY code and the NO_SCHEDULE
        // message reach the caller.
        if(schedules == null){
            return CommonResponse.createFailHttpNetwork(ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), MBRD07AScheduleListUseCase.NO_SCHEDULE)
        }

        // Success carries the status text and the DTO, with both leading arguments null.
        return ApiResponse(null, null, status.toString(), schedules)
    }

    private fun parseMBRD07AResponse(response: String): MBRD07AScheduleDto? {
        // Text that is not a JSON object, or a missing or non-object "result", returns null.
        var resultObj: JSONObject?
        resultObj = try {
            val jsonObject = JSONObject(response)
            jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        // An empty result object such as {} counts as no schedule too.
        if (resultObj == null || resultObj.length() == 0) {
            return null
        }
        val gson = Gson()
        // Gson maps the result object's fields onto MBRD07AScheduleDto through a TypeToken for
        // that type.
        return gson.fromJson(resultObj.toString(), object : TypeToken<MBRD07AScheduleDto>() {}.type)
    }

}
