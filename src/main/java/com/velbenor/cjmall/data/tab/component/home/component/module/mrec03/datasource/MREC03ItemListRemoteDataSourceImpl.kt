/*
 * Fetches the MREC03 item list through a service that is built on every call for the customer
 * search host. It then parses the raw body itself: the body is turned into a string, the API
 * status is read from that string, and the "result" object is deserialized into MREC03ItemListDto.
 * Success needs both ApiRequestManager's check on the HTTP code and status and a parsed DTO.
 * Otherwise a failure ApiResponse is built through CommonResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.CustSearchHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto.MREC03ItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import com.google.gson.Gson
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class MREC03ItemListRemoteDataSourceImpl (
    val dataStore: DataStore
): MREC03ItemListRemoteDataSource {

    override suspend fun getMREC03ItemList(parameter: MREC03AParam): ApiResponse<MREC03ItemListDto> {
        // A new host service, OkHttp client and ApiService are created on each call, and the
        // client is set up with the caller's user agent and the data store.
        val hostApiService = CustSearchHostApiService()
        val response =  ServiceCreator(hostApiService, ApiService::class.java)
            .create(
                hostApiService.createOkHttpClient(
                    userAgent = parameter.userAgent,
                    dataStore = dataStore
                )
            )
            .getMREC03ItemList(
                areaType        = "HOMETAB",
                areaValue       = parameter.areaValue,
                moduleTpCd      = ModuleTypeConstants.MODULE_TYPE_MREC03A.tpCd,
                recomTypeCd     = parameter.recomTpCd,
                employeeYn      = if(parameter.isEmployee) "Y" else "N",
                employeeDiscountRate = parameter.employeeDiscountRate,
                apiVersion      = "1.1"
            )

        val apiRequestManager = ApiRequestManager()
        // The body is read as a string once and reused, both for the status and for the DTO parse.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(responseString)
        val responseData = parseMREC03AResponse(responseString)

        // Both checks are required, so a good HTTP code and status with an absent or empty result
        // still fails.
        return if(apiRequestManager.isRequestSuccess(response.code(), status) && responseData != null) {
            ApiResponse(
                data = responseData,
                code =  status.toString()
            )
        } else {
            // A missing result takes priority over the HTTP error, so a failed call whose body has
            // no result reports RESPONSE_EMPTY.
            if(responseData == null) {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString(),
                )
            } else {
                // This branch is reached only when the DTO parsed but the code or status check
                // failed, and it passes on the HTTP code and message.
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }
    }

    /**
     * Returns null when the string is not a JSON object, or "result" is absent, not an object, or
     * empty.
     */
    private fun parseMREC03AResponse(responseString: String): MREC03ItemListDto? {
        var data: MREC03ItemListDto? = null

        val resultObject: JSONObject

        try {
            val jsonObject = JSONObject(responseString)
            resultObject = jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        // An empty result object leaves data null, which the caller reports as RESPONSE_EMPTY.
        if (resultObject.length() != 0) {
            data = Gson().fromJson<MREC03ItemListDto>(resultObject.toString(), MREC03ItemListDtoTypeToken().type)
        }

        return data
    }
}
