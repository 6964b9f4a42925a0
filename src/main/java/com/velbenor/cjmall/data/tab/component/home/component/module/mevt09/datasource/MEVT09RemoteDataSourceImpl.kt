/*
 * Fetches the MEVT09 brand coupon list and wraps it in an ApiResponse. The request goes through an
 * ApiService built on an OkHttp client made from the parameter's user agent and the data store.
 * The body text is then read twice: ApiRequestManager reads it for the API status, and
 * parseResponse reads it for the entity. If the status fails or the entity is missing, a
 * CommonResponse failure replaces the result.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import com.google.gson.Gson

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

/**
 * MEVT09 원격 데이터 소스
 */
class MEVT09RemoteDataSourceImpl(val dataStore: DataStore) :
    MEVT09RemoteDataSource {
    override suspend fun getBrandCouponList(parameter: MEVT09Parameter): ApiResponse<MEVT09AAsyncEntity> {
        val manager = DisplayHostApiService()
        val serviceCreator: ServiceCreator<ApiService> =
            ServiceCreator(manager, ApiService::class.java)
        // The service and client are made anew on each call, and nothing is kept between calls.
        val service: ApiService =
            serviceCreator.create(manager.createOkHttpClient(parameter.userAgent, dataStore))

        val response = service.getMEVT09AItems(
            parameter.isEmployee,
            parameter.employeeDiscountRate,
            parameter.menuId,
            "M",
            parameter.recomApplyTit,
            parameter.commonTit
        )

        val api = ApiRequestManager()

        val responseString = api.getResponseString(response.body()).toString()

        val apiStatus = api.parseApiStatus(responseString)

        val product = parseResponse(responseString)

        var result = ApiResponse(
            code = apiStatus.toString(),
            data = product
        )

        // A null entity takes priority over a bad status: a 500 reply with no "result" field
        // reports RESPONSE_EMPTY, not 500.
        if (!api.isRequestSuccess(response.code(), apiStatus) || product == null) {
            result = if (product == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }
        return result
    }

    /**
     * 응답 JSON String 을 Entity 로 변환
     */
    private fun parseResponse(response: String): MEVT09AAsyncEntity? {
        return try {
            // Malformed JSON throws here and is rethrown to the caller rather than turned into a
            // failure response.
            val json = JSONObject(response)
            // Only a missing "result" field makes the whole function return null. Otherwise the
            // field's text is parsed a second time, by Gson, into the entity.
            val result = try {
                json.getString("result")
            } catch (e: Exception) {
                return null
            }
            Gson().fromJson(result.toString(), MEVT09AAsyncEntity::class.java)
        } catch (e: Exception) {
            throw e
        }
    }
}
