/*
 * Calls the grade-updating endpoint and wraps the reply in an ApiResponse of Boolean. Each call to
 * isGradeUpdating builds a new API service from the parameter's user agent and the DataStore, then
 * reads either the body or the error body as a string. On success it fills code and data using
 * parseResponse. On failure it fills errorCode and message using parseErrorMessage. Both paths
 * take the status from ApiRequestManager.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class MMEM01AIsGradeUpdatingRemoteDataSourceImpl(val dataStore: DataStore) : MMEM01AIsGradeUpdatingRemoteDataSource {
    private fun parseErrorMessage(response: String): String? {
        // A body that is not valid JSON returns null.
        val jsonResult = try {
            JSONObject(response)
        } catch (e: Exception) {
            return null
        }
        @Suppress("NAME_SHADOWING")
        val response: String? = try {
            // If there is no message key, the exception is caught and the error message becomes
            // null.
            jsonResult.getString("message")
        } catch (e: Exception) {
            null
        }
        return response
    }

    private fun parseResponse(response: String): Boolean? {
        val result: Boolean? = try {
            val jsonResult = JSONObject(response)
            // Both a string "true" and a boolean true give true, while a missing result object or
            // flag gives false, so null means only that the body was not JSON; for example
            // {"result":{"isGradeUpdating":"true"}} yields true.
            jsonResult.optJSONObject("result")?.optString("isGradeUpdating") == "true"
        } catch (e: Exception) {
            null
        }
        return result
    }

    override suspend fun isGradeUpdating(parameter: RequiredParameter): ApiResponse<Boolean> {
        val service = BaseHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        val apiService: ApiService = serviceCreator.create(service.createOkHttpClient(parameter.userAgent, dataStore))
        val response = apiService.isUserGradeUpdating()

        val requestManager = ApiRequestManager()
        val result: ApiResponse<Boolean>
        // f() tells whether the call succeeded; a() is the body, d() the error body
        return if (response.isSuccessful) {
            val resultString = requestManager.getResponseString(response.body()).toString()
            // Only the failure path sets errorCode, so callers can tell success from failure by
            // checking whether it is null.
            result = ApiResponse(
                code = requestManager.parseApiStatus(resultString).toString(),
                data = parseResponse(resultString)
            )
            result

        } else {
            val resultString = requestManager.getResponseString(response.errorBody()).toString()
            result = ApiResponse(
                errorCode = requestManager.parseApiStatus(resultString).toString(),
                message = parseErrorMessage(resultString)
            )
            result
        }
    }
}
