/*
 * Fetches the MBRD05A chat list over HTTP and turns the reply into an ApiResponse. Every call
 * builds a fresh DisplayHostApiService, OkHttp client and ApiService, using the parameter's user
 * agent and the injected dataStore, then sends the parameter's bdCds. The reply body becomes one
 * string that is parsed twice: once for the API status and once for the result array. Success
 * needs both ApiRequestManager's check to pass and a parsed DTO. Otherwise a failure response is
 * built, either RESPONSE_EMPTY or the HTTP code and message.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.dto.MBRD05AChatResultDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam
import network.ApiResponse
import creator.ServiceCreator
import org.json.JSONObject

class MBRD05AChatListRemoteDataSourceImpl constructor(
    private val dataStore: DataStore
) : MBRD05AChatListDataSource {

    companion object {
        private const val KEY_RESULT = "result"
    }


    override suspend fun getMBRD05AChatList(parameter: MBRD05AChatListParam): ApiResponse<*> {
        val apiServiceDisplayHost: DisplayHostApiService = DisplayHostApiService()
        val creator = ServiceCreator(apiServiceDisplayHost, ApiService::class.java)
        val okHttpClient =
            apiServiceDisplayHost.createOkHttpClient(parameter.userAgent, dataStore = dataStore)
        val service: ApiService = creator.createService(okHttpClient)

        return with(service.getMBRD05AChatList(bdCds = parameter.bdCds)) {
            val statusCode = this.code()
            val apiRequestManager = ApiRequestManager()
            // Despite its name, this holds the body text, and both parsers below read the same
            // string.
            val isSuccessResponse: String =
                apiRequestManager.getResponseString(this.body()).toString()


            val apiServiceStateDto = apiRequestManager.parseApiStatus(response = isSuccessResponse)
            val mbrd05AChatResultDto = parseResponse(response = isSuccessResponse)

            return@with if (apiRequestManager.isRequestSuccess(
                    httpStatusCode = statusCode,
                    apiStatusCode = apiServiceStateDto,
                ) && mbrd05AChatResultDto != null
            ) {
                ApiResponse(
                    code = apiServiceStateDto.toString(),
                    data = mbrd05AChatResultDto
                )
            } else {
                // A null DTO wins over every other failure, so a reply with a bad HTTP status and
                // no result array still reports RESPONSE_EMPTY rather than the HTTP code.
                when (mbrd05AChatResultDto) {
                    null -> {
                        CommonResponse.createFailHttpNetwork(
                            ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                            ApiServiceErrorType.RESPONSE_EMPTY.toString(),
                        )
                    }

                    else -> {
                        // This branch is reached only when the DTO parsed but isRequestSuccess
                        // returned false, so the HTTP code and message are reported even if the
                        // failure came from the API status.
                        CommonResponse.createFailHttpNetwork(
                            this.code().toString(),
                            this.message(),
                        )
                    }
                }
            }
        }
    }

    /** 응답 문자열에서 result 배열을 꺼낸다. 배열이 없으면 null */
    private fun parseResponse(
        response: String,
    ): MBRD05AChatResultDto? {
        return try {
            // A body that is not a JSON object throws here; that case also becomes null.
            val jsonObject = JSONObject(response)
            // getJSONArray throws when result is missing or is not an array, and the catch turns
            // that into null. For example {"result": []} still yields a DTO holding an empty
            // array.
            val resultArray = jsonObject.getJSONArray(KEY_RESULT)
            MBRD05AChatResultDto(resultArray)
        } catch (e: Exception) {
            null
        }
    }
}
