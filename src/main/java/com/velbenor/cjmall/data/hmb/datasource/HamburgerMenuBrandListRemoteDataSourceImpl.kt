/*
 * Fetches the hamburger menu brand list over HTTP and turns the body into a DTO. Each call builds
 * a fresh client from the parameter's user agent, the data store and the parameter itself, then
 * reads the body as text. A status code and the "result" object are both parsed from that text.
 * The DTO comes back only when the request manager accepts the status and the body parsed.
 */
package com.velbenor.cjmall.data.hmb.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.hmb.dto.HamburgerMenuBrandListDto
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.hmb.param.HamburgerMenuBrandListParameter
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class HamburgerMenuBrandListRemoteDataSourceImpl(val dataStore: DataStore) : HamburgerMenuBrandListRemoteDataSource {

    /**
     * Returns null when the text is not JSON or the body lacks a "result" object.
     */
    private fun parseResponse(response: String): HamburgerMenuBrandListDto? {
        val result = try {
            val json = JSONObject(response)
            json.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        return HamburgerMenuBrandListDto(result)
    }

    override suspend fun getHamburgerMenuBrandListItems(parameter: HamburgerMenuBrandListParameter): ApiResponse<HamburgerMenuBrandListDto> {
        val service = DisplayHostApiService()
        val serviceCreator = ServiceCreator(service, ApiService::class.java)
        val createOkHttpClient = service.createOkHttpClient(parameter.userAgent, dataStore, parameter)
        val api = serviceCreator.create(createOkHttpClient)

        val result = api.getHamburgerMenuBrandList("M")

        val requestManager = ApiRequestManager()
        // The string template turns a null body into the text "null", which JSONObject rejects, so
        // parseResponse then returns null.
        val responseString = "${requestManager.getResponseString(result.body())}"
        val errorCode = requestManager.parseApiStatus(responseString)

        parameter.apply {
            // This writes to the caller's parameter so it can read back the URL that was actually
            // requested; it runs before parsing, so it is set whether or not the call succeeds.
            requestUrl = result.raw().request.url.toString()
        }

        val dto = parseResponse(responseString)

        // Order matters: a body that fails to parse yields RESPONSE_EMPTY even when the HTTP
        // status was an error, and only a parsed body with a rejected status reports the HTTP code
        // and message, e.g. a 500 whose body still holds a valid result object.
        return when {
            requestManager.isRequestSuccess(result.code(), errorCode) && dto != null -> ApiResponse(code = errorCode.toString(), data = dto)
            dto == null -> CommonResponse.createFailHttpNetwork(ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString())
            else -> CommonResponse.createFailHttpNetwork(result.code().toString(), result.message())
        }
    }
}
