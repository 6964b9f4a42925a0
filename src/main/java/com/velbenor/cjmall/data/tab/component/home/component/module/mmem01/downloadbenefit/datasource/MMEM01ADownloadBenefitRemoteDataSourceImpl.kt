/*
 * Sends the benefit download request and turns the HTTP reply into an ApiResponse that the
 * repository can branch on. Each call builds an OkHttp client from the caller's user agent and the
 * shared DataStore, creates an ApiService through ServiceCreator, and calls downloadUserBenefit. A
 * 2xx reply becomes data = true. Any other reply is read from its error body into a status code
 * and an optional message.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import creator.ServiceCreator

import network.ApiResponse

import org.json.JSONObject

class MMEM01ADownloadBenefitRemoteDataSourceImpl(
    val dataStore: DataStore
)  : MMEM01ADownloadBenefitRemoteDataSource {

    /**
     * A body that is not JSON or a missing "message" key gives null.
     */
    private fun parseErrorMessage(response: String): String? {
        var result : String? = null
        try {
            val resultJson = JSONObject(response)
             result = resultJson.getString("message")
        } catch (ex: Exception) {
            // "message" 가 없으면 null 을 반환한다.
        }
        return result
    }

    override suspend fun downloadBenefit(parameter: RequiredParameter): ApiResponse<Boolean> {

        val requestServiceInfo = UserHostApiService()
        val service = ServiceCreator(requestServiceInfo,ApiService::class.java)
        // A new client is built on every call from parameter.userAgent and dataStore, and nothing
        // is kept between calls.
        val createOkHttpClient = requestServiceInfo.createOkHttpClient(parameter.userAgent , dataStore)
        val apiService: ApiService = service.create(createOkHttpClient)


        val response = apiService.downloadUserBenefit()
        val apiRequestManager = ApiRequestManager()

        // The success result carries data but no code. The repository reads a null code
        // as success.
        if (response.isSuccessful) {
            // Response Body
            val responseString = apiRequestManager.getResponseString(response.body()).toString()
            val status = apiRequestManager.parseApiStatus(responseString)
            return ApiResponse(
                code = null,
                data = true
            )
        }

        val errorBody = apiRequestManager.getResponseString(response.errorBody()).toString()
        val status = apiRequestManager.parseApiStatus(errorBody)
        val errorMessage = parseErrorMessage(errorBody)

        // status.toString() never returns null, even when status itself is null, so every failed
        // reply reaches the repository's error branch; message is null when the body has none.
        return ApiResponse(
            code =  status.toString(),
            message = errorMessage
        )
    }
}
