/*
 * Sends a marketing agreement choice to the user-host API and reports the outcome as ApiResponse
 * of Boolean. It builds its client the same way as the is-agreement query and passes a string map.
 * Success is judged by the HTTP code plus the status parsed from the body.
 */
package com.velbenor.cjmall.data.marketing.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.marketing.param.MarketingSaveAgreementParameter
import network.ApiResponse
import creator.ServiceCreator

class MarketingSaveAgreementRemoteDataSourceImpl(val dataStore: DataStore) :
    MarketingSaveAgreementRemoteDataSource {

    override suspend fun saveAgreement(parameter: MarketingSaveAgreementParameter): ApiResponse<Boolean> {

        val userHostService = UserHostApiService()

        // mktKindCd carries the kind code and isAgree carries the flag as text, so true is sent as
        // "true".
        val params = mapOf<String, String>(
            Pair("mktKindCd", parameter.marketingKindCode),
            Pair("isAgree", parameter.isAgree.toString())
        )

        val serviceCreator = ServiceCreator(userHostService, ApiService::class.java)
        val okHttpClient = userHostService.createOkHttpClient(parameter.userAgent, dataStore)
        val apiService = serviceCreator.create(okHttpClient)

        val response = apiService.saveMarketingInfo(
            params
        )

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(responseString)

        // On success data is always true, and nothing in the body beyond its status is read.
        return if (apiRequestManager.isRequestSuccess(response.code(), status)) {
            ApiResponse(
                code = status.toString(),
                data = true
            )
        } else {
            CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
        }
    }
}
