/*
 * Requests MREC06 recommendation data over HTTP and wraps it as an ApiResponse. A query map is
 * built from the parameters, and an ApiService is created through ServiceCreator with an OkHttp
 * client set up from the user agent and dataStore. The body is read as text and passed both to
 * ApiRequestManager for a status and to parseResponse for the DTO under "result". A success
 * response needs both a passing request check and a parsed DTO; otherwise a failure response is
 * built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.CustSearchHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto.MREC06AsyncDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import com.google.gson.Gson
import network.ApiResponse
import java.util.HashMap
import org.json.JSONObject
import creator.ServiceCreator

/**
 * MREC06 모듈 RemoteDataSourceImpl
 */
class MREC06RemoteDataSourceImpl constructor(val dataStore: DataStore): MREC06RemoteDataSource {

    /**
     * Returns null when the body is not a JSON object or the "result" key cannot be read.
     */
    private fun parseResponse(response: String): MREC06AsyncDto? {

        val jsonObject = try { JSONObject(response) } catch (e: Exception) { return null }

        val resultString = try { jsonObject.getString("result") } catch (e: Exception) { return null }

        // The "result" text is decoded into the DTO with Gson. If Gson returns null, that null
        // reaches the caller, which handles it like a failed parse.
        val dto = Gson().fromJson(resultString, MREC06AsyncDto::class.java)

        return dto
    }

    override suspend fun getMREC06Items(parameter: MREC06Parameter): ApiResponse<MREC06AsyncDto> {

        val service = CustSearchHostApiService()

        // Parameter values go into the map as they are, nulls included. "appKind" is the only
        // fixed value.
        val queryMap = HashMap<String, Any?>().apply {
            put("appKind", "android")
            put("appVersion", parameter.appVersion)
            put("employeeYn", parameter.employeeYn)
            put("employeeDiscountRate", parameter.employeeDiscountRate)

            put("moduleTypeCd", parameter.moduleTypeCd)
            put("apiVersion", parameter.apiVersion)
            put("recomTypeCd", parameter.recomTypeCd)

            put("areaValue", parameter.areaValue)
            put("areaType", parameter.areaType)

            // 이미지 노출 타입
            put("thumbnailType", parameter.tnailDispTpCd)

        }

        // A new service and OkHttp client are built on every call, using the request's user agent.
        val apiService = ServiceCreator(service, ApiService::class.java).create(service.createOkHttpClient(parameter.userAgent, dataStore))
        val httpResponse = apiService.getMREC06Items(queryMap)
        val apiRequestManager = ApiRequestManager()

        val body = apiRequestManager.getResponseString(httpResponse.body())
        val apiStatus = apiRequestManager.parseApiStatus(body.toString())

        val parsedbody = parseResponse(body.toString())

        // 파싱 결과가 없으면 RESPONSE_EMPTY 로 실패 응답 생성
        val response = if (apiRequestManager.isRequestSuccess(
                httpResponse.code(),
                apiStatus
            ) && parsedbody != null
        ) {
            // The code field holds the API status parsed from the body, not the HTTP status code.
            ApiResponse(
                code = apiStatus.toString(),
                data = parsedbody
            )
        } else {

            // A failed parse reports RESPONSE_EMPTY's code and name even when the HTTP request
            // itself succeeded. Otherwise the HTTP status code and message are reported.
            if (parsedbody == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString())

            } else {
                CommonResponse.createFailHttpNetwork(httpResponse.code().toString(), httpResponse.message())
            }
        }

        return response
    }

}
