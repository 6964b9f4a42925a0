/*
 * Runs the benefit-download check over HTTP and reduces its JSON body to a nullable Boolean.
 * canDownloadBenefit builds a client from the caller's user agent and the injected dataStore, then
 * sends the customer number. It reads the body as text once and passes that text to both the
 * status parser and parseResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.datasource

import creator.ServiceCreator

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.model.MMEM01ACanDownloadBenefitParam

import network.ApiResponse

import org.json.JSONObject

class MMEM01ACanDownloadBenefitRemoteDataSourceImpl(
    val dataStore: DataStore
) : MMEM01ACanDownloadBenefitRemoteDataSource {

    override suspend fun canDownloadBenefit(parameter: MMEM01ACanDownloadBenefitParam): ApiResponse<*> {
        // The service and client objects are created again on each call rather than kept in
        // fields.
        val userHostApiService = UserHostApiService()
        val apiService = ServiceCreator(userHostApiService, ApiService::class.java).create(
            userHostApiService.createOkHttpClient(parameter.userAgent, dataStore)
        )
        val response = apiService.canDownloadUserBenefit(parameter.customerNumber)
        val apiRequestManager = ApiRequestManager()
        val apiResponse = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(apiResponse)

        return ApiResponse(data = parseResponse(apiResponse), code = status.toString())
    }

    /**
     * 데이터 파싱
     */
    private fun parseResponse(response: String): Boolean? {
        // A malformed response or a missing "result" yields null
        return try {
            val rootObject = JSONObject(response)
            // Only the exact string "true" gives true; "false", "TRUE" or any other text gives
            // false.
            rootObject.getString("result") == "true"
        } catch (e: Exception) {
            null
        }
    }
}
