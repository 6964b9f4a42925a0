/*
 * Sends the apply-event request for a promotion number and wraps the reply in an ApiResponse
 * holding an ApplyEventDto. Each call builds its own ApiService over an OkHttp client made from
 * the parameter's user agent and the injected DataStore. It then reads the body text once, both
 * for the envelope status and for the "result" object. That default response is replaced by a
 * failure when the DTO is missing or the request check fails.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.ApplyEventDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class ApplyEventRemoteDataSourceImpl(val dataStore: DataStore): ApplyEventRemoteDataSource {

    // 임시 dumy data 리턴
    private fun getDumyData(): String {
        return "{\n" +
                "    \"status\": 200,\n" +
                "    \"message\": \"OK\",\n" +
                "    \"result\" : {\n" +
                "        \"resultCode\": \"SUCCESS\",\n" +
                "        \"resultMessage\": {\n" +
                "            \"tit\" : \"성공\",\n" +
                "            \"txt\" : \"응모가 \$\$가능\$\$합니다.\"\n" +
                "        },\n" +
                "        \"isSuccessYn\" : \"Y\"\n" +
                "    }\n" +
                "}"
    }

    private fun parseModuleResponse(resString: String): ApplyEventDto? {
        // Malformed text, or a missing or non-object "result", returns null.
        val jsonObject = try {
            JSONObject(resString)
        } catch (e: Exception) {
            return null
        }
        val jsonResult = try {
            jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        return ApplyEventDto(jsonResult)
    }

    override suspend fun getApplyEventItems(parameter: ApplyEventParameter): ApiResponse<ApplyEventDto> {
        // A fresh service and client are built on every call, so the user agent in each parameter
        // applies to that request alone.
        val service = OldDisplayHostApiService()
        val apiService = ServiceCreator(service, ApiService::class.java)
            .create(service.createOkHttpClient(parameter.userAgent, dataStore))


        val promNo = parameter.promNo
        val response = apiService.getApplyEventItems(promNo = promNo)

        val apiRequestManager = ApiRequestManager()

        // A null from getResponseString turns into the text "null" here, which JSONObject rejects,
        // so that case ends as RESPONSE_EMPTY.
        val resString = apiRequestManager.getResponseString(response.body()).toString()
        val responseStatusValue = apiRequestManager.parseApiStatus(resString)

        val resDto: ApplyEventDto? = parseModuleResponse(resString)

        var result: ApiResponse<ApplyEventDto> = ApiResponse(code = responseStatusValue.toString(), data = resDto)
        val isRequestSuccess = apiRequestManager.isRequestSuccess(response.code(), responseStatusValue)
        // A missing DTO wins: it gives RESPONSE_EMPTY even after a failed check. A parsed DTO with
        // a failed check gives the HTTP code and message instead; for example, HTTP 500 with a
        // valid "result" returns code "500".
        if (!isRequestSuccess || resDto == null) {
            if (resDto == null) {
                // 서버가 응답을 빈것으로 응답한 경우
                result = CommonResponse.createFailHttpNetwork(errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                result = CommonResponse.createFailHttpNetwork(errorCode = response.code().toString(),
                    message = response.message())
            }
        }
        return result
    }
}
