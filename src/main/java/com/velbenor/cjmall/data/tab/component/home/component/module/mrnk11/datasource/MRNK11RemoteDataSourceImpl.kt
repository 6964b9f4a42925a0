package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.CustSearchHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.dto.MRNKAsyncSearchDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.google.gson.Gson
import creator.ServiceCreator
import network.ApiResponse
import org.json.JSONObject

/**
 * Async 상품 리스트 모듈 조회
 */
class MRNK11RemoteDataSourceImpl(val dataStore: DataStore) : MRNK11RemoteDataSource {

    // 응답 문자열의 "result" 객체를 DTO로 변환, 없으면 null
    private fun parseModuleResponse(response: String): MRNKAsyncSearchDto? {
        // Text that is not a JSON object, or a missing or non-object "result", returns null.
        val result = try {
            val jsonObject = JSONObject(response)
            jsonObject.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        return Gson().fromJson(result.toString(), MRNKAsyncSearchDto::class.java)
    }

    override suspend fun getMRNK11Items(parameter: MRNK11Parameter): ApiResponse<MRNKAsyncSearchDto> {
        val baseUrl = CustSearchHostApiService()
        // HTTP Request GET의 Parameter 생성
        val queries = hashMapOf<String, Any>()
        queries["appKind"] = "android"
        queries["appVersion"] = parameter.appVersion
        queries["employeeYn"] = parameter.employeeYn
        queries["employeeDiscountRate"] = parameter.employeeDiscountRate
        queries["reviewCurationTagCode"] = parameter.reviewCurationTagCode
        queries["moduleTypeCd"] = parameter.moduleTypeCd
        queries["apiVersion"] = parameter.apiVersion

        // A new service and OkHttp client are built on every call, carrying this request's
        // userAgent and dataStore.
        val service = ServiceCreator(baseUrl, ApiService::class.java)
                .create(baseUrl.createOkHttpClient(parameter.userAgent, dataStore))

        val response = service.getMRNK11Items(queries)

        // API 응답값 Parse
        val apiRequestManager = ApiRequestManager()
        // getResponseString 메소드를 이용해 Response Body에 있는 값을 String으로 변환(Network I/O 작업)
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val resultGubun = apiRequestManager.parseApiStatus(responseString)
        // 실제 Data
        val dto = parseModuleResponse(responseString)
        // ApiReponse 생성
        val apiResponse = ApiResponse(
                code = resultGubun.toString(),
                data = dto
        )

        // Starts as the parsed response and is replaced only when the request counts as failed.
        var result = apiResponse
        // ApiResponse의 value가 bad(HTTP error or 결과값 실패)인지 체크
        if (!apiRequestManager.isRequestSuccess(response.code(), resultGubun) || dto == null) {
            // 실패의 이유를 작성
            result = if (dto == null) {
                // A missing "result" takes priority, so it reports RESPONSE_EMPTY even if the HTTP
                // code was also bad.
                CommonResponse.createFailHttpNetwork(
                        ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                // Also used when only resultGubun marks the failure, so the HTTP code and message
                // may describe a 200 response.
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }

        return result
    }
}
