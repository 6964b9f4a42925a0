/*
 * Fetches the MRNK04 rank list over HTTP and wraps it for the data layer. getMRNK04ItemListItems
 * creates a display-host service client configured from the parameter and DataStore, and performs
 * the call. It reads the body as a string and parses both its API status and its result.rankList
 * array. parseModuleResponse yields the DTO or null, and the method returns either that DTO with
 * the status as message or a CommonResponse failure.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.dto.MRNK04ItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONArray
import org.json.JSONObject

internal class MRNK04ItemListRemoteDataSourceImpl(val dataStore: DataStore) :
    MRNK04ItemListRemoteDataSource {

    /**
     * JSONObject getJSONArray 사용시 exception 피하기 위한 함수
     */
    private fun JSONObject.getJSONArrayOrEmpty(jsonKey: String): JSONArray {
        // isNull is true both for a missing key and for an explicit JSON null, so both give an
        // empty array; a present value that is not an array still makes getJSONArray throw.
        return if (this.isNull(jsonKey)) {
            JSONArray()
        } else {
            this.getJSONArray(jsonKey)
        }
    }

    /**
     * Dto 에 url 추가하여 리턴
     */
    private fun parseModuleResponse(result: String, url: String) : MRNK04ItemListDto? {
        // A body that is not a JSON object gives null.
        val jsonParser: JSONObject = try {
            JSONObject(result)
        } catch (e: Exception) {
            return null
        }

        // It starts empty, so a failed rankList read still yields a DTO with an empty list.
        var rankListJsonArray = JSONArray()

        val resultObject: JSONObject = try {
            // A missing or non-object result field gives null, which the caller reports as
            // RESPONSE_EMPTY.
            jsonParser.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        try {
            rankListJsonArray = resultObject.getJSONArrayOrEmpty("rankList")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return MRNK04ItemListDto(
            rankList = rankListJsonArray,
            requestUrl = url
        )
    }

    override suspend fun getMRNK04ItemListItems(
        parameter: MRNK04Param
    ): ApiResponse<MRNK04ItemListDto> {
        val baseService: BaseService = DisplayHostApiService()

        val apiClient = ServiceCreator(
            baseService,
            ApiService::class.java
        )

        val apiService = apiClient.create(
            baseService.createOkHttpClient(
                parameter.userAgent,
                dataStore,
                parameter
            )
        )

        val requestWithResponseCall = apiService.getMRNK04ItemList(
            contsId = parameter.contsId,
            srttbId = parameter.srttbId,
            isEmployee = parameter.isEmployee,
            employeeDiscountRate = parameter.employeeDiscountRate,
            pmType = parameter.pmType,
            menuId = parameter.moduleBaseInfoEntity?.dispHomeTabId
        )

        val apiRequestManager = ApiRequestManager()

        // The same text feeds both the status parsing and the module parsing.
        val responseString = apiRequestManager.getResponseString(requestWithResponseCall.body()).toString()

        val apiStatus = apiRequestManager.parseApiStatus(responseString)

        // The URL stored in the DTO is taken from the request actually sent.
        val moduleDto = parseModuleResponse(responseString, requestWithResponseCall.raw().request.url.toString())

        // Failure depends on both the HTTP code and the parsed API status.
        val responseFail = !apiRequestManager.isRequestSuccess(requestWithResponseCall.code(), apiStatus)

        // This is built before the outcome is known and is returned only when the request
        // succeeded and a DTO was parsed.
        val mRNK04ApiResponse = ApiResponse(
            message = apiStatus.toString(),
            data = moduleDto
        )

        // A null DTO takes precedence over an HTTP failure. For example, a 500 with an unparsable
        // body reports RESPONSE_EMPTY's code, while a 500 with a valid result object reports "500"
        // and the HTTP message.
        val moduleResponse = when {
            responseFail || moduleDto == null -> {
                when {
                    moduleDto == null -> {
                        CommonResponse.createFailHttpNetwork(
                            errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                            message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                        )
                    }
                    else -> {
                        CommonResponse.createFailHttpNetwork(
                            errorCode = requestWithResponseCall.code().toString(),
                            message = requestWithResponseCall.message()
                        )
                    }
                }
            }
            else -> mRNK04ApiResponse
        }
        return moduleResponse
    }

}
