package com.velbenor.cjmall.data.common.manager.promotion.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.param.ApplyPromotionParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONException
import org.json.JSONObject

/**
 * 프로모션 적용 DataSource 구현체
 *
 */
class ApplyPromotionDataSourceImpl(val dataStore: DataStore) :
    ApplyPromotionDataSource {

    /**
     * 프로모션 적용 메소드
     *
     * @param parameter
     */
    override suspend fun applyPromotion(parameter: ApplyPromotionParam): ApiResponse<*> {
        var apiStatus = 0
        var message: String?  // NOTE: 통신 결과에 표시될 메시지
        var result: ApiResponse<*>
        val displayHostApiService = DisplayHostApiService()
        val applyUrl = parameter.promotionInfo.applyUrl     // API Path

        // Without an apply URL there is nothing to call, so a REQUEST failure is returned before
        // any client is built.
        if(applyUrl == null) {
            // NOTE: 적용 URL이 존재하지 않을 때 error response 반환
            result = CommonResponse.createFailHttpNetwork(
                ApiServiceErrorType.REQUEST.code.toString(),
                ApiServiceErrorType.REQUEST.toString()
            )

            return result
        }

        // 프로모션 적용 API 호출을 위한 서비스 생성
        val serviceCreator = ServiceCreator(displayHostApiService, ApiService::class.java)
        val userAgent = parameter.userAgent
        val client = displayHostApiService.createOkHttpClient(userAgent, dataStore)
        val restService = serviceCreator.create(client)
        // A missing promotion number, type or target URL is sent as an empty string instead of
        // stopping the call.
        val promNo = parameter.promotionInfo.promNo ?: ""
        val promotionType = parameter.promotionType ?: ""
        val targetUrl = parameter.targetUrl ?: ""
        val response = restService.applyPromotion(applyUrl, promNo, promotionType, targetUrl)   // 프로모션 적용 API 호출
        val requestManager = ApiRequestManager()
        val body = requestManager.getResponseString(response.body()).toString()    // 응답 데이터
        apiStatus = requestManager.parseApiStatus(body)     // 응답 데이터의 Status

        // A body that is not a JSON object is read as an empty object, so the failure response below is returned.
        val rootJson = try {
            JSONObject(body)
        } catch (e: JSONException) {
            JSONObject()
        }
        val resultJson = rootJson.optString("result", "")    // 응답 데이터의 Result 추출
        message = rootJson.optString("message", "")    // 응답 데이터의 Message 추출
        val applyResult = rootJson.optString("error", "")    // 응답 데이터의 Error 추출
        // optInt falls back to 0 if status is missing or not numeric, like the optString reads above.
        val status = rootJson.optInt("status")

        // The default result carries the server message as its payload, not the parsed result.
        result = ApiResponse(
            null,
            null,
            apiStatus.toString(),
            message
        )

        // Success also needs a result; an empty one or the literal "null" becomes RESPONSE_EMPTY.
        // On failure, the HTTP code and message replace the server's.
        if (requestManager.isRequestSuccess(response.code(), apiStatus)) {
            if (resultJson.isNullOrEmpty() || resultJson == "null") {
                // NOTE: 응답 데이터가 존재하지 않을 때 error response 반환
                result = CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }
        } else {
            // NOTE: 통신 실패했을 때 error response 반환
            result = CommonResponse.createFailHttpNetwork(
                response.code().toString(),
                response.message()
            )
        }

        // NOTE: 통신 결과 response 반환
        return result
    }
}
