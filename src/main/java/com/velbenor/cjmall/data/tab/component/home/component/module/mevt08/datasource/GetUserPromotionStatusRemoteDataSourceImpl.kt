/*
 * Sends a promotion-status request through the old display host and turns the reply into either a
 * success ApiResponse or a failure built by CommonResponse. Each call creates its own service and
 * HTTP client from the user agent and dataStore, sends promNo, then reads the body as a string.
 * That string yields both the API status and the parsed "result" entity. Success needs the
 * manager's check and a parsed entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity.GetUserPromotionStatusEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import com.google.gson.Gson
import creator.ServiceCreator
import org.json.JSONObject
import network.ApiResponse

class GetUserPromotionStatusRemoteDataSourceImpl(val dataStore: DataStore) :
    GetUserPromotionStatusRemoteDataSource {

    override suspend fun getUserPromotionInfo(parameter: GetUserPromotionStatusParameter): ApiResponse<*> {
        // The service and client are built inside each call rather than held as fields.
        val service = OldDisplayHostApiService()
        val apiService = ServiceCreator(
            service,
            ApiService::class.java
        ).create(
            service.createOkHttpClient(
                parameter.userAgent,
                dataStore
            )
        )
        val response = apiService.getUserPromotionInfo(parameter.promNo)
        val manager = ApiRequestManager()
        val responseString = manager.getResponseString(response.body()).toString()
        val status = manager.parseApiStatus(responseString)
        val result = parseResponse(responseString)

        // A reply that passes the code and status check still fails here if "result" could not be
        // parsed.
        if (manager.isRequestSuccess(response.code(), status) && result != null) {
            return ApiResponse(null, null, status.toString(), result)
        } else {
            // An unparsable body reports RESPONSE_EMPTY, even when the HTTP code was fine;
            // otherwise the HTTP code and message are passed on.
            return if (result == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(
                    response.code().toString(),
                    response.message()
                )
            }
        }
    }

    /**
     * Returns null when the body is not valid JSON or reading "result" throws.
     */
    private fun parseResponse(response: String): GetUserPromotionStatusEntity? {
        val result = try {
            val jsonObject = JSONObject(response)
            // A nested object comes back as its JSON text, which Gson then maps; a missing key
            // throws, so null is returned.
            jsonObject.getString("result")
        } catch (ex: Exception) {
            return null
        }

        return Gson().fromJson(result.toString(), GetUserPromotionStatusEntity::class.java)
    }
}
