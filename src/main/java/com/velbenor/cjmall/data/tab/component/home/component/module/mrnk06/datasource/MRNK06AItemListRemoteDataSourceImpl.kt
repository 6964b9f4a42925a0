/*
 * Requests the MRNK06A category ranking list from the display host API and converts the reply into
 * an ApiResponse. getMRNK06AItemListItems builds an ApiService whose OkHttp client is configured
 * from the user agent, the DataStore and the parameter, then calls the endpoint and reads the body
 * as text. That text feeds both the API status parse and parseModuleResponse, which pulls
 * result.rankList into a DTO together with the request URL. The HTTP code, the API status and
 * whether parsing produced a DTO together pick the returned response.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.dto.MRNK06AItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONObject
import creator.ServiceCreator

/**
 * 랭킹 항목 목록 DataSource 구현
 */
class MRNK06AItemListRemoteDataSourceImpl(val dataStore: DataStore): MRNK06AItemListRemoteDataSource {

    /**
     * json Array가 null이면 빈 Array를 리턴
     */
    private fun JSONObject.getJSONArrayOrEmpty(name: String): JSONArray {
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // yields an empty array.
        return if (isNull(name)) {
            JSONArray()
        } else {
            getJSONArray(name)
        }
    }

    /**
     * 응답 json 파싱
     */
    private fun parseModuleResponse(responseJsonString: String, requestUrl: String): MRNK06AItemListDto? {
        // Text that is not a JSON object yields null, which the caller reports as RESPONSE_EMPTY.
        val jsonObject = try {
            JSONObject(responseJsonString)
        } catch (e: Exception) {
            return null
        }
        var resultJsonObject: JSONObject? = null
        var rankListJsonArray = JSONArray()

        try {
            // A missing or non-object result field throws here, so the whole response is treated
            // as unparseable.
            resultJsonObject = jsonObject.getJSONObject("result")
        } catch (e:Exception) {
            return null
        }

        try {
            resultJsonObject?.let {
                rankListJsonArray = it.getJSONArrayOrEmpty("rankList")
            }
        } catch (e: Exception) {
            // A rankList that is present but not an array is only logged, and the DTO is still
            // built with the empty array.
            e.printStackTrace()
        }

        return MRNK06AItemListDto(rankListJsonArray, requestUrl)
    }

    override suspend fun getMRNK06AItemListItems(parameter: MRNK06AParam): ApiResponse<MRNK06AItemListDto> {

        val baseService = DisplayHostApiService()
        val displayApi = ServiceCreator(baseService, ApiService::class.java).create(
            baseService.createOkHttpClient(
                parameter.userAgent,
                dataStore,
                parameter
        )
        )

        val response = displayApi.getMRNK06ACategoryItemList(
            parameter.contsId,
            parameter.ctgId,
            parameter.isEmployee,
            parameter.employeeDiscountRate,
            parameter.pmType,
            parameter.moduleBaseInfoEntity?.dispHomeTabId
        )

        val requestManager = ApiRequestManager()
        val responseString = requestManager.getResponseString(response.body()).toString()
        val apiStatusCode = requestManager.parseApiStatus(responseString)
        val responseDto = parseModuleResponse(responseString, response.raw().request.url.toString())

        return when {
            // Cases are tried in order: a parsed DTO with a successful request wins, and a missing
            // DTO reports RESPONSE_EMPTY whatever the HTTP code. Only a parsed DTO with a failed
            // request reports the HTTP code and message.
            requestManager.isRequestSuccess(response.code(), apiStatusCode) && responseDto != null -> {
                ApiResponse(code = apiStatusCode.toString(), data = responseDto)
            }
            responseDto == null -> {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
            else -> {
                val httpFailCode = response.code().toString()
                CommonResponse.createFailHttpNetwork(httpFailCode, response.message())
            }
        }
    }
}
