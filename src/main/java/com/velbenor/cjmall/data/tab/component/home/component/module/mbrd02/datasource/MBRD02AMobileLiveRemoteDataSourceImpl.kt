/*
 * Builds an HTTP client for each call, requests the mobile-live list and parses the JSON text into
 * a DTO wrapped in an ApiResponse. Success needs both the HTTP code and the status parsed from the
 * body to pass. Otherwise the response is replaced by a failure response, and RESPONSE_EMPTY takes
 * precedence whenever parsing produced nothing. parseResponse returns null instead of throwing, so
 * malformed or incomplete JSON reaches that failure branch.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.dto.MBRD02AMobileLiveDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class MBRD02AMobileLiveRemoteDataSourceImpl(
    private val dataStore: DataStore
) : MBRD02AMobileLiveRemoteDataSource {

    override suspend fun getMobileLiveItems(parameter: MBRD02AParam): ApiResponse<MBRD02AMobileLiveDto> {

        // A new service and client are created on every call, configured with the parameter's user
        // agent and the data store.
        val service = DisplayHostApiService()
        val apiService = ServiceCreator(service, ApiService::class.java)
            .create(
                service.createOkHttpClient(
                    parameter.userAgent,
                    dataStore
                )
            )

        val response = apiService.getMBRD02AMobileList(
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate,
            includeOpnPreplnYn = "Y"
        )

        val apiRequestManager = ApiRequestManager()
        val strResponse = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(strResponse)
        val parsedResponse = parseResponse(strResponse)

        var commonResponse = ApiResponse(
            code = apiStatus.toString(),
            data = parsedResponse
        )

        // 데이터 유효성 체크
        if (!apiRequestManager.isRequestSuccess(response.code(), apiStatus) || parsedResponse == null) {
            // A null parse result wins over the HTTP status: the empty-response code and name are
            // used even after an HTTP success. Otherwise the HTTP code and message are reported.
            commonResponse = if (parsedResponse == null) {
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

        return commonResponse
    }

    private fun parseResponse(strResponse: String): MBRD02AMobileLiveDto? {
        // A missing "result" object, a missing one of its five keys or non-JSON text throws and
        // yields null, so all five fields must be present.
        return try {
            val jsonObject = JSONObject(strResponse)
            MBRD02AMobileLiveDto(
                liveShowList = jsonObject.getJSONObject("result").getJSONArray("liveShowList"),
                comingStartTime = jsonObject.getJSONObject("result").getString("nextScheStrDtm"),
                comingEndTime = jsonObject.getJSONObject("result").getString("commScheEndDtm"),
                linkTextCnts = jsonObject.getJSONObject("result").getString("linkTextCnts"),
                linkUrl = jsonObject.getJSONObject("result").getString("linkUrl")
            )
        } catch (e: Exception) {
            null
        }
    }
}
