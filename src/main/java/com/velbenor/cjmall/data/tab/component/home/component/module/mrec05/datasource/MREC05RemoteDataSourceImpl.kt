/*
 * Requests new-product recommendation items through the CustSearchHostApiService host, using an
 * OkHttp client built from the user agent and the data store. The raw body is read once as a
 * string. Its status is parsed from that string, and its "result" value is converted to
 * MREC05AsyncDto with Gson. The response counts as a success only when the request manager accepts
 * both the HTTP code and the status and the DTO parsed; otherwise a failure response is built.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.CustSearchHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto.MREC05AsyncDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import com.google.gson.Gson

import creator.ServiceCreator

import network.ApiResponse

import org.json.JSONObject

/**
 * 신상품 전용 모듈 / 추천아이템 요청
 *
 */
class MREC05RemoteDataSourceImpl(val dataStore: DataStore) : MREC05RemoteDataSource {

  /** 응답 문자열의 result 항목을 MREC05AsyncDto로 변환 */
  private fun parseResponse(response: String): MREC05AsyncDto? {
    // A body that is not JSON, or that has no "result" key, is turned into null below.
    val jsonObject =
        try {
          JSONObject(response)
        } catch (e: Exception) {
          return null
        }

    val targetItems =
        try {
          // getString returns the result value as text, so a nested object comes back as its JSON
          // string, which Gson then reads.
          jsonObject.getString("result")
        } catch (e: Exception) {
          return null
        }

    return Gson().fromJson(targetItems.toString(), MREC05AsyncDto::class.java)
  }

  /** 신상품 전용 모듈 / 추천아이템 요청 */
  override suspend fun getMREC05Items(
      parameter: MREC05Parameter
  ): ApiResponse<MREC05AsyncDto> {
    val defaultService = CustSearchHostApiService()

    // Every request reports appKind as android, and thumbnailType is filled from tnailDispTpCd.
    val paramMap = hashMapOf(
        "appKind" to "android",
        "appVersion" to parameter.appVersion,
        "employeeYn" to parameter.employeeYn,
        "employeeDiscountRate" to parameter.employeeDiscountRate,
        "moduleTypeCd" to parameter.moduleTypeCd,
        "apiVersion" to parameter.apiVersion,
        "recomTypeCd" to parameter.recomTypeCd,
        "areaValue" to parameter.areaValue,
        "areaType" to parameter.areaType,
        "thumbnailType" to parameter.tnailDispTpCd)

    return ServiceCreator(defaultService, ApiService::class.java)
        .create(defaultService.createOkHttpClient(parameter.userAgent, dataStore))
        .getMREC05Items(paramMap)
        .run {
          val requestManager = ApiRequestManager()
          val responseString = requestManager.getResponseString(this.body()).toString()
          val status = requestManager.parseApiStatus(responseString)

          val responseData = parseResponse(responseString)

          val result: ApiResponse<MREC05AsyncDto> =
              ApiResponse(code = status.toString(), data = responseData)

          if (requestManager.isRequestSuccess(this.code(), status) && responseData != null) {
            return result
          } else {
            // A missing DTO takes priority: even a successful HTTP exchange is reported with the
            // RESPONSE_EMPTY code and name.
            if (responseData == null) {
              return CommonResponse.createFailHttpNetwork(
                  ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                  ApiServiceErrorType.RESPONSE_EMPTY.toString(),)
            } else {
              // In this branch the body did parse, but the code or status was rejected, so the
              // HTTP code and message are returned instead.
              return CommonResponse.createFailHttpNetwork(this.code().toString(), this.message())
            }
          }
        }
  }
}
