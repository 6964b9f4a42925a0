/*
 * Searches brands by keyword and returns the reply as an ApiResponse. Each call builds a service
 * from DisplayHostApiService, with a client made from the user agent and the injected dataStore,
 * and calls getHamburgerMenuSearchBrandList. It reads the body once as text for both the status
 * parser and parseResponse. On failure it returns a CommonResponse fail result instead, and an
 * empty dto takes priority over the HTTP error.
 */
package com.velbenor.cjmall.data.brand.datasource

import com.velbenor.cjmall.data.brand.dto.SearchBrandDto
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.brand.param.SearchBrandParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class SearchBrandRemoteDataSourceImpl(val dataStore: DataStore) : SearchBrandRemoteDataSource {

    private fun parseResponse(response: String): SearchBrandDto? {
        // Text that is not JSON ends parsing here with null, before the "result" lookup.
        val responseJson = try { JSONObject(response) } catch (e: Exception) { return null }
        val result = try {
            // Unlike the save and remove sources, "result" must be a JSON object; an absent or
            // non-object value throws and gives null.
            responseJson.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }

        // Only the "result" object is kept, turned back into JSON text, not the whole body.
        return SearchBrandDto(result.toString())
    }

    override suspend fun getSearchBrandItems(parameter: SearchBrandParameter): ApiResponse<*> {
        val hostService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(hostService, ApiService::class.java)
        val service = serviceCreator.create(hostService.createOkHttpClient(
            parameter.userAgent, dataStore))
        // The first argument is the fixed string "M" on every call; only keyword comes from the
        // parameter.
        val response = service.getHamburgerMenuSearchBrandList(
            "M",
            parameter.keyword
        )

        val apiRequestManager = ApiRequestManager()
        val responseString = apiRequestManager.getResponseString(response.body()).toString()
        val apiStatus = apiRequestManager.parseApiStatus(responseString)
        val dto = parseResponse(responseString)

        var apiResponse = ApiResponse(
            code = apiStatus.toString(),
            data = dto
        )

        if (!apiRequestManager.isRequestSuccess(
                response.code(),
                apiStatus
            ) || dto == null
        ) {
            // As in the other sources, a null dto reports RESPONSE_EMPTY even when the HTTP code
            // is also an error.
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
