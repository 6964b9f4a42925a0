/*
 * Fetches the user's zzim brand list over HTTP and maps it either to a success ApiResponse holding
 * a ZzimBrandListDto or to a failure response. Each call builds its own client from the request's
 * user agent and the shared DataStore. It then reads both the API status code and the DTO from the
 * same body string before picking an outcome.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.data.brand.dto.ZzimBrandListDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.domain.brand.param.ZzimBrandListParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class ZzimBrandListRemoteDataSourceImpl(
    val dataStore: DataStore
) : ZzimBrandListRemoteDataSource {

    /**
     * Returns null when the text is not JSON or "result" is missing or is not an array.
     */
    private fun parseResponse(response: String): ZzimBrandListDto? {
        val jsonArray =
            try {
                val jsonObject = JSONObject(response)
                jsonObject.getJSONArray("result")
            } catch (e: Exception) {
                return null
            }
        // An empty result array still gives a non-null DTO, so an empty list can still pass as
        // success.
        return ZzimBrandListDto(jsonArray)
    }

    /**
     * Only parameter.userAgent is used, and only to configure the HTTP client.
     */
    override suspend fun getZzimBrandListItems(parameter: ZzimBrandListParameter): ApiResponse<*> {

        val service = OldDisplayHostApiService()
        val apiService =
            ServiceCreator(
                service,
                ApiService::class.java
            ).create(
                service.createOkHttpClient(
                    parameter.userAgent,
                    dataStore = dataStore
                )
            )
        val response = apiService.getBrandZzimList()

        val apiRequestManger = ApiRequestManager()
        val responseBody = apiRequestManger.getResponseString(response.body())
        val responseString = responseBody.toString()
        val statusCode = apiRequestManger.parseApiStatus(responseString)
        val zzimBrandListDto = parseResponse(responseString)

        // The branches are tried in order. Success needs a parsed DTO and a passing HTTP and API
        // status. A body that cannot be parsed reports RESPONSE_EMPTY even on an HTTP error, so a
        // 500 with non-JSON text gives RESPONSE_EMPTY, not 500. Only a parsed body with a failing
        // status falls through to the HTTP code and message.
        return when {
            apiRequestManger.isRequestSuccess(response.code(), statusCode)
                    && zzimBrandListDto != null
            -> ApiResponse(
                    code = statusCode.toString(),
                    data = zzimBrandListDto
                )

            zzimBrandListDto == null -> {
                CommonResponse.createFailHttpNetwork(
                    errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            }

            else -> CommonResponse.createFailHttpNetwork(
                errorCode = response.code().toString(),
                message = response.message()
            )
        }
    }
}
