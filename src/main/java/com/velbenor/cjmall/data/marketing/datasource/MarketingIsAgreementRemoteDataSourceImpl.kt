/*
 * Queries the user-host API for whether a marketing kind is agreed to and wraps the answer in
 * ApiResponse. Each call builds a fresh UserHostApiService, an OkHttpClient from the user agent
 * and DataStore, and an ApiService. It then reads the body through ApiRequestManager to get a
 * status.
 */
package com.velbenor.cjmall.data.marketing.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.marketing.param.MarketingIsAgreementParameter
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class MarketingIsAgreementRemoteDataSourceImpl(val dataStore: DataStore) :
    MarketingIsAgreementRemoteDataSource {

    override suspend fun isAgreement(parameter: MarketingIsAgreementParameter): ApiResponse<Boolean> {
        val userHostService = UserHostApiService()
        val serviceCreator = ServiceCreator(userHostService, ApiService::class.java)

        val okHttpClient = userHostService.createOkHttpClient(parameter.userAgent, dataStore)
        val apiService = serviceCreator.create(okHttpClient)
        val response = apiService.isMarketingAgreed(
            marketingKindCode = parameter.marketingKindCode
        )

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(responseString)

        // A body that is not JSON or has no "result" object yields null instead of throwing, so
        // data becomes null even on success.
        val result = try {
            val json = JSONObject(responseString)
            json.getJSONObject("result")
        } catch (e: Exception) {
            null
        }

        // Success needs both the HTTP code and the parsed status to pass. Otherwise the failure is
        // built from the HTTP code and message alone.
        return if (apiRequestManager.isRequestSuccess(response.code(), status)) {
            ApiResponse(
                code = status.toString(),
                data = result?.optBoolean("isMarketingAgreed")
            )
        } else {
            CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
        }
    }
}
