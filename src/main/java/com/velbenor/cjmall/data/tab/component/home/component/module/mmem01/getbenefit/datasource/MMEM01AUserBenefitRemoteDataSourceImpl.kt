/*
 * Fetches the user's benefit information and returns it together with the parsed API status. Each
 * call builds an OkHttp client from the caller's user agent and the shared DataStore and calls
 * getUserBenefit. It then reads the response body: ApiRequestManager supplies the status, and Gson
 * decodes the benefit from the "result" object.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity.MMEM01AUserBenefitEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.google.gson.Gson

import creator.ServiceCreator

import network.ApiResponse

import org.json.JSONObject

/**
 * MMEM01A 쿠폰 받아오기용 RemoteDataSource
 */
class MMEM01AUserBenefitRemoteDataSourceImpl(
    val dataStore: DataStore
) : MMEM01AUserBenefitRemoteDataSource {

    /**
     * A body that is not JSON, a missing "result" object or a Gson mismatch gives null.
     */
    private fun parseResponse(response: String): MMEM01AUserBenefitEntity? {
        return try {
            val resultJson = JSONObject(response)
            val result = resultJson.getJSONObject("result")
            return Gson().fromJson(result.toString(), MMEM01AUserBenefitEntity::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    override suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResponse<*> {

        val requestServiceInfo = UserHostApiService()
        val service = ServiceCreator(requestServiceInfo,ApiService::class.java)
        val createOkHttpClient = requestServiceInfo.createOkHttpClient(parameter.userAgent , dataStore)
        val apiService: ApiService = service.create(createOkHttpClient)

        val response = apiService.getUserBenefit()
        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(responseString)
        // A body without a "result" object gives null data, while the status is still parsed from
        // the same string.
        val downloadBenefitEntity = parseResponse(responseString)

        // The code is always a non-null string and data is null whenever parsing fails. Callers
        // must therefore check the status and data themselves rather than treat a null code as
        // success, as the download repository does.
        return ApiResponse(
            code = status.toString(),
            data = downloadBenefitEntity
        )
    }
}
