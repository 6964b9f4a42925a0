/*
 * Removes a brand zzim over the network and wraps the reply in an ApiResponse. Each call builds a
 * fresh service from OldDisplayHostApiService, with a client made from the user agent and the
 * injected dataStore, and sends brandCd through removeBrandZzim. It then reads the body as text,
 * and that one text feeds both ApiRequestManager, for the status, and parseResponse, for the dto.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.data.brand.dto.RemoveZzimBrandDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.domain.brand.param.RemoveZzimBrandParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class RemoveZzimBrandRemoteDataSourceImpl(val dataStore: DataStore) : RemoveZzimBrandRemoteDataSource {

    /**
     * Returns null when the text is not JSON or "result" is missing or unreadable.
     */
    private fun parseResponse(response: String): RemoveZzimBrandDto? {
        val result = try {
            val responseJson = JSONObject(response)
            responseJson.getString("result")
        } catch (e: Exception) {
            return null
        }

        return RemoveZzimBrandDto(result)
    }

    override suspend fun getRemoveZzimBrandItems(parameter: RemoveZzimBrandParameter): ApiResponse<*> {
        val hostService = OldDisplayHostApiService()
        val serviceCreator = ServiceCreator(hostService, ApiService::class.java)
        val service = serviceCreator.create(hostService.createOkHttpClient(
            parameter.userAgent, dataStore))
        val response = service.removeBrandZzim(
            parameter.brandCd
        )

        val apiRequestManager = ApiRequestManager()
        // toString() yields a String even from a null value, so both parsers below always receive
        // text.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val dto = parseResponse(responseString)

        var apiResponse = ApiResponse(
            code = apiStatus.toString(),
            data = dto
        )

        // A null dto fails the call even when the status check passes.
        if (!apiRequestManager.isRequestSuccess(
                response.code(),
                apiStatus
            ) || dto == null
        ) {
            // A missing dto wins over the HTTP error: a 500 reply whose body lacks "result" is
            // reported as RESPONSE_EMPTY, not 500.
            apiResponse = if (null == dto) {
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
        // On success the code is the parsed status as text and the data is the dto.
        return apiResponse
    }
}
