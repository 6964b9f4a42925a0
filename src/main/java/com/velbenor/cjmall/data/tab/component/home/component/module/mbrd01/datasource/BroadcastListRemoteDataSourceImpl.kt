/*
 * Fetches the live broadcast list from the display host API and wraps it in an ApiResponse for the
 * layer above. getBroadcastListItems builds a new API service for each call and reads the body as
 * text. ApiRequestManager parses the status from that text, and parseModuleResponse parses the
 * broadcast array from the same text. The response is kept only when the request checks pass and
 * the array was found. Otherwise it is replaced by a failure response from CommonResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto.BroadcastListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import creator.ServiceCreator
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 생방송 정보를 API에서 가져오는 데이터 소스
 */
class BroadcastListRemoteDataSourceImpl(val dataStore: DataStore) : BroadcastListRemoteDataSource {

    companion object {
        private val TAG = BroadcastListRemoteDataSourceImpl::class.java.simpleName
    }

    /**
     * API에서 받아온 결과를 Json에서 BroadcastListDto로 파싱한다.
     *
     * @param response API 결과
     * @return BroadcastListDto
     */
    private fun parseModuleResponse(response: String): BroadcastListDto? {
        // Body text that is not a JSON object, or a missing or mistyped "result" or
        // "broadcastList", returns null.
        val broadcastListObject: JSONArray
        try {
            val responseObj = JSONObject(response)
            val result = responseObj.getJSONObject("result")
            broadcastListObject = result.getJSONArray("broadcastList")
        } catch (e: Exception) {
            return null
        }

        // The DTO receives the raw JSONArray, and its elements are not read here.
        return BroadcastListDto(broadcastListObject)
    }

    /**
     * 생방송 정보를 조회한다.
     * 서버에서 에러가 난경우 에러 정보 만든 ApiResponse를 리턴한다.
     */
    override suspend fun getBroadcastListItems(parameter: MBRD01Parameter): ApiResponse<*> {
        // A new service and OkHttp client are built on every call, set up with the caller's user
        // agent and the data store. The pm type is always sent as "M".
        val callBroadcastListApi = DisplayHostApiService().let { ServiceCreator(it, ApiService::class.java).create(it.createOkHttpClient(parameter.userAgent, dataStore)) }
                .getBroadcastList(
                        contentsId = parameter.contentsId,
                        cjEmpYn = parameter.cjEmpYn,
                        pmType = "M",
                        employeeDiscountRate = parameter.employeeDiscountRate
                )

        val response = callBroadcastListApi

        val apiRequestManager = ApiRequestManager()
        // The same body text feeds both the status parse and the list parse, so the body is read
        // only once.
        val resultBody = apiRequestManager.getResponseString(response.body()).toString()
        val parsedResponse = apiRequestManager.parseApiStatus(resultBody)
        val broadcastListDto = parseModuleResponse(resultBody)

        // Starts as the success result with the parsed status as its code, and is replaced below
        // if any check fails.
        var resultObj = ApiResponse(
                code = parsedResponse.toString(),
                data = broadcastListDto)

        // Fails when the HTTP code and parsed status do not pass isRequestSuccess, or when the
        // list is missing even though the request passed.
        if (!apiRequestManager.isRequestSuccess(response.code(), parsedResponse)
                || broadcastListDto == null) {

            val errorType = ApiServiceErrorType.RESPONSE_EMPTY
            resultObj =
                    if (broadcastListDto == null) {
                        CommonResponse.createFailHttpNetwork(errorType.code.toString(), errorType.toString())
                    } else {
                        // This branch is reached only when the list was parsed but the status
                        // check failed. The HTTP code and message are reported as they are.
                        CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
                    }
        }

        return resultObj
    }
}
