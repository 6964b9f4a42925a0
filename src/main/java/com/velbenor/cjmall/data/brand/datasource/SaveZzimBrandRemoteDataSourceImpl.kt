/*
 * Saves a brand zzim remotely and reports the outcome as an ApiResponse. Every call creates a new
 * service from OldDisplayHostApiService, with an HTTP client built from parameter.userAgent and
 * the held dataStore, and sends brandCd through saveBrandZzim. The body is read once as text, and
 * that text goes to ApiRequestManager for a status and to parseResponse for the dto.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.data.brand.dto.SaveZzimBrandDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.OldDisplayHostApiService
import com.velbenor.cjmall.domain.brand.param.SaveZzimBrandParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class SaveZzimBrandRemoteDataSourceImpl(val dataStore: DataStore) : SaveZzimBrandRemoteDataSource {

    /**
     * A body that is not JSON, or a missing or unreadable "result", gives null.
     */
    private fun parseResponse(response: String): SaveZzimBrandDto? {
        val result = try {
            val responseJson = JSONObject(response)
            responseJson.getString("result")
        } catch (e: Exception) {
            return null
        }

        return SaveZzimBrandDto(result)
    }

    override suspend fun getSaveZzimBrandItems(parameter: SaveZzimBrandParameter): ApiResponse<*> {
        val hostService = OldDisplayHostApiService()
        val serviceCreator = ServiceCreator(hostService, ApiService::class.java)
        val service = serviceCreator.create(hostService.createOkHttpClient(
            parameter.userAgent, dataStore))
        val response = service.saveBrandZzim(
            parameter.brandCd
        )

        val apiRequestManager = ApiRequestManager()
        // Kotlin's toString() gives a String even for a null value, so the status and dto parsers
        // always get text.
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val dto = parseResponse(responseString)

        var apiResponse = ApiResponse(
            code = apiStatus.toString(),
            data = dto
        )

        // Failure means either a failed request check or a body without a readable "result".
        if (!apiRequestManager.isRequestSuccess(
                response.code(),
                apiStatus
            ) || dto == null
        ) {
            // The dto check comes first, so an HTTP 404 with an unparseable body becomes
            // RESPONSE_EMPTY; only a parsed dto with a failed check keeps the HTTP code and
            // message.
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
        return apiResponse
    }
}
