/*
 * Fetches user benefit data over HTTP and wraps it in an ApiResponse. Each call builds its own
 * client and service, then reads the raw body as a string. The status and the entity are both
 * derived from that same string. The entity comes from the JSON "result" object, and parse errors
 * leave it null rather than throwing.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.UserHostApiService
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity.MMEM01AUserBenefitEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam
import com.google.gson.Gson

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class MMEM01AUserBenefitRemoteDataSourceImpl(
    val dataStore: DataStore
) : MMEM01AUserBenefitRemoteDataSource {

    override suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResponse<*> {
        // Nothing is cached between calls: a new service and client are built every time, using
        // the caller's user agent and the injected data store.
        val userHostApiService = UserHostApiService()
        val apiService = ServiceCreator(userHostApiService, ApiService::class.java).create(
            userHostApiService.createOkHttpClient(
                parameter.userAgent,
                dataStore = dataStore
            )
        )

        val apiResult = apiService.getUserBenefit()

        val responseBody = apiResult.body()

        val apiRequestManager = ApiRequestManager()
        val json = apiRequestManager.getResponseString(responseBody).toString()
        // Status and entity are parsed independently from the same string, so one can succeed
        // while the other fails.
        val apiStatus = apiRequestManager.parseApiStatus(json)
        val entity = parseResponse(json)

        return ApiResponse(
            code = apiStatus.toString(),
            data = entity
        )
    }

    private fun parseResponse(response: String): MMEM01AUserBenefitEntity? {
        // A body that is not valid JSON, a missing "result" object or a failed mapping gives a
        // null entity.
        return try {
            val jsonObject = JSONObject(response)
            val resultObject = jsonObject.getJSONObject("result")

            Gson().fromJson(
                resultObject.toString(),
                MMEM01AUserBenefitEntity::class.java
            )
        } catch (e: Exception) {
            null
        }
    }
}
