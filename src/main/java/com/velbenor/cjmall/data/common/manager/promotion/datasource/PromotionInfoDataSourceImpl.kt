package com.velbenor.cjmall.data.common.manager.promotion.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.manager.promotion.PromotionInfoEntity
import com.velbenor.cjmall.domain.manager.promotion.param.PromotionInfoParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

/**
 * 프로모션 정보 DataSource 구현체
 *
 */
class PromotionInfoDataSourceImpl(val dataStore: DataStore) :
    PromotionInfoDataSource {

    /**
     * 파싱된 응답값 반환 메소드
     *
     * @param response
     */
    private fun parseResponse(response: String): PromotionInfoEntity? {
        // A body that is not a JSON object yields null here, so the caller reports an empty
        // response.
        val jsonObject = try { JSONObject(response) } catch (e: Exception) { return null }
        // A missing result gives a null string, and Gson returns null for it instead of throwing.
        val result = jsonObject.optString("result", null)

        // Any Gson parse error also yields null, so the caller treats malformed and missing
        // results alike.
        return try {
            Gson().fromJson(result, object : TypeToken<PromotionInfoEntity>() {

            }.type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 프로모션 정보 조회 메소드
     *
     * @param parameter
     */
    override suspend fun getPromotionInfo(parameter: PromotionInfoParam): ApiResponse<*> {
        var apiStatus = 0
        var result: ApiResponse<*>

        // This uses OldDisplayHostApiService, unlike applying a promotion. A new client and
        // service are built on every call.
        val oldDisplayHostApiService = OldDisplayHostApiService()
        // 프로모션 정보 API 호출을 위한 서비스 생성
        val serviceCreator = ServiceCreator(oldDisplayHostApiService, ApiService::class.java)
        val userAgent = parameter.userAgent
        val client = oldDisplayHostApiService.createOkHttpClient(userAgent, dataStore)
        val restService = serviceCreator.create(client)
        val promotionNumber = parameter.promotionNumber
        val response = restService.getPromotionInfo(promotionNumber)    // 프로모션 정보 API 호출
        val requestManager = ApiRequestManager()
        val body = requestManager.getResponseString(response.body()).toString()    // 응답 데이터
        apiStatus = requestManager.parseApiStatus(body)    // 응답 데이터의 Status
        val promotionInfo = parseResponse(body)    // 응답 데이터의 파싱 결과

        result = ApiResponse(
            null,
            null,
            apiStatus.toString(),
            promotionInfo
        )

        // An empty payload is reported as RESPONSE_EMPTY even when the request failed. The HTTP
        // code and message are used only when a payload exists but the status check fails.
        if (!requestManager.isRequestSuccess(response.code(), apiStatus) || promotionInfo == null) {
            if (promotionInfo == null) {
                // NOTE: 응답 데이터가 존재하지 않을 때 error response 반환
                result = CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                // NOTE: 통신 실패했을 때 error response 반환
                result = CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }

        // NOTE: 통신 결과 response 반환
        return result
    }
}
