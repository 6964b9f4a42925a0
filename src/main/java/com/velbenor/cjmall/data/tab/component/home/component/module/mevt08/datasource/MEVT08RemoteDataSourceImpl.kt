/*
 * Fetches MEVT08 items through the display host and wraps the reply as a success ApiResponse or a
 * CommonResponse failure. Each call creates its own service and client from the user agent and
 * dataStore. It sends the employee flag, discount rate, menu id and a fixed "M". The body string
 * then supplies both the status and a parsed "result" entity. Unlike the promotion-status source,
 * success depends only on the code and status check.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.MEVT08AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import com.google.gson.Gson
import creator.ServiceCreator
import org.json.JSONObject
import network.ApiResponse

class MEVT08RemoteDataSourceImpl(val dataStore: DataStore) : MEVT08RemoteDataSource {

    override suspend fun getPromotionInfo(parameter: MEVT08Parameter): ApiResponse<*> {
        val service = DisplayHostApiService()
        val apiService = ServiceCreator(
            service,
            ApiService::class.java
        ).create(
            service.createOkHttpClient(
                parameter.userAgent,
                dataStore
            )
        )
        // The arguments follow the order of the getMEVT08AItems signature; the last one is always
        // "M".
        val response = apiService.getMEVT08AItems(
            parameter.isEmployee,
            parameter.employeeDiscountRate,
            parameter.menuId,
            "M"
        )
        val manager = ApiRequestManager()
        val responseString = manager.getResponseString(response.body()).toString()
        val status = manager.parseApiStatus(responseString)
        val result = parseResponse(responseString)

        // A passing check returns success even when parsing failed, so the payload may be null.
        return if (manager.isRequestSuccess(response.code(), status)) {
            ApiResponse(null, null, status.toString(), result)
        } else {
            // On failure, a missing entity reports RESPONSE_EMPTY; otherwise the HTTP code and
            // message are used.
            if (result == null)
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            else
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
        }
    }

    /**
     * Returns null when the body is not valid JSON or reading "result" throws.
     */
    private fun parseResponse(response: String): MEVT08AAsyncEntity? {
        val result = try {
            val jsonObject = JSONObject(response)
            // Invalid JSON or a missing "result" key throws here, which makes parseResponse return
            // null.
            jsonObject.getString("result")
        } catch (ex: Exception) {
            return null
        }

        return Gson().fromJson(result.toString(), MEVT08AAsyncEntity::class.java)
    }
}
