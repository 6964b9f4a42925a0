/*
 * Fetches the following tab's saved content list over the network and turns the reply into an
 * ApiResponse. getSavedContentList builds a new API service for each call and sends the paging key
 * and the employee pricing flags. It reads the body as one string, and both the API status and the
 * "result" object are parsed from that text. The status check and whether a result object could be
 * parsed then decide between the success response and a failure response built by CommonResponse.
 */
package com.velbenor.cjmall.data.purpledot.page.following.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.following.param.PPDFollowingSavedContentListParam

import network.ApiResponse

import org.json.JSONObject

import creator.ServiceCreator

/**
 * dataStore is passed, together with the request's user agent, to createOkHttpClient on every
 * request.
 */
class PPDFollowingSavedContentListRemoteDataSourceImpl(val dataStore: DataStore) : PPDFollowingSavedContentListRemoteDataSource {

    override suspend fun getSavedContentList(parameter: PPDFollowingSavedContentListParam): ApiResponse<*> {
        DisplayHostApiService().let { displayHostApiService ->
            val nextKey = parameter.params?.getString("nextKey")
            val service = ServiceCreator(displayHostApiService, ApiService::class.java).run {
                // A new client and service are created on every call, and neither is kept on the
                // instance.
                this.create(displayHostApiService.createOkHttpClient(parameter.userAgent, dataStore))
            }
            val response = service.getFollowingSavedContentList(nextKey, parameter.isEmployee, parameter.employeeDiscountRate)
            val apiRequestManager = ApiRequestManager()
            // The body is turned into a single string first because parseApiStatus and
            // parseResultObject both read this same text.
            val jsonResultStr = apiRequestManager.getResponseString(response.body()).let {
                it.toString()
            }
            val apiStatus = apiRequestManager.parseApiStatus(jsonResultStr)
            val resultObject: JSONObject? = parseResultObject(jsonResultStr)

            return ApiResponse(
                code = apiStatus.toString(),
                data = resultObject
            ).let { apiResponse ->
                // 실패 처리
                if (apiRequestManager.isRequestSuccess(response.code(), apiStatus).not() || resultObject == null) {
                    // A null result is checked first, so unparseable text is reported as
                    // RESPONSE_EMPTY even when the HTTP call and the API status succeeded.
                    if (resultObject == null) {
                        with(ApiServiceErrorType.RESPONSE_EMPTY) {
                            CommonResponse.createFailHttpNetwork(this.code.toString(), this.toString())
                        }
                    } else {
                        // This branch uses the HTTP code and message even when only the API status
                        // failed and the HTTP call itself returned a success code.
                        CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
                    }
                } else {
                    // On success the data is only the "result" object, not the whole body, and
                    // code holds the parsed API status as a string.
                    apiResponse
                }
            }
        }
    }

    private fun parseResultObject(response: String?): JSONObject? {
        return try {
            val jsonObject = JSONObject(response)
            // A body without "result" yields an empty object, so only text that is not a JSON
            // object reaches the null path.
            jsonObject.optJSONObject("result") ?: JSONObject()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
