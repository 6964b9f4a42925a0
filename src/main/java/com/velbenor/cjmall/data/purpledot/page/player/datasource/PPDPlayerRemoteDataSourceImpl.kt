/*
 * Fetches pages of player content from one of three remote endpoints. Each public method passes an
 * EndPointType to getPlayerContentList, which builds a fresh ApiService per call and sends the
 * request through the matching Retrofit method. handleApiResponse then reads the body as a string,
 * takes the API status from it, and parses the "result" object with parseResponse. It returns
 * either the parsed page or a failure response. The only shared state is the dataStore handed to
 * each OkHttp client.
 */
package com.velbenor.cjmall.data.purpledot.page.player.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.page.player.entity.PPDPlayerPagingEntity
import com.velbenor.cjmall.domain.purpledot.page.player.param.PPDPlayerListParam
import com.google.gson.Gson
import network.ApiResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import creator.ServiceCreator

class PPDPlayerRemoteDataSourceImpl(val dataStore: DataStore) :
    PPDPlayerRemoteDataSource {

    /**
     * Chooses which ApiService method getPlayerContentList calls; the request parameters also
     * differ per endpoint.
     */
    enum class EndPointType {
        RECOMMEND,
        ACCOUNT,
        SAVED
    }

    private suspend fun getPlayerContentList(
        endPointType: EndPointType,
        parameter: PPDPlayerListParam?
    ): ApiResponse<PPDPlayerPagingEntity> {

        // A new host service, Retrofit service and OkHttp client are created on every call. The
        // parameter must be non-null, since the !! below throws NullPointerException before any
        // request is sent.
        val hostService = DisplayHostApiService()
        val urlBuilder = ServiceCreator(hostService, ApiService::class.java)
        val apiService = urlBuilder.create(
            hostService.createOkHttpClient(
                userAgent = parameter!!.userAgent,
                dataStore = dataStore
            )
        )

        // requiredList and isRecommend are forwarded only on the initial request; for later pages
        // both stay null.
        var startRowno: String? = null
        var recommendYn: Boolean? = null
        if (parameter.isInit) {
            startRowno = parameter.requiredList
            // A null isRecommend stays null and exactly "false" gives false; any other string, for
            // example "true" or "no", gives true.
            recommendYn = parameter.isRecommend?.let { recommendYnVal ->
                recommendYnVal != "false"
            }
        }
        val response = when (endPointType) {
            EndPointType.RECOMMEND -> apiService.getPurpleDotPlayerRecommendContentList(
                nextKey = parameter.key,
                contsId = parameter.contentId,
                platformType = parameter.platformType,
                isEmployee = parameter.isEmployee ?: false,
                employeeDiscountRate = parameter.employeeDiscountRate,
                isInit = parameter.isInit,
                requiredList = startRowno,
                isRecommend = recommendYn
            )
            // Account and saved requests send "" for a null key or account id, while recommend
            // passes the key unchanged. Neither of these two requests sends requiredList or
            // isRecommend.
            EndPointType.ACCOUNT -> apiService.getPurpleDotPlayerAccountContentList(
                nextKey = parameter.key ?: "",
                acctId = parameter.accountId ?: "",
                contsId = parameter.contentId,
                platformType = parameter.platformType,
                isEmployee = parameter.isEmployee ?: false,
                employeeDiscountRate = parameter.employeeDiscountRate,
                isInit = parameter.isInit
            )
            EndPointType.SAVED -> apiService.getPurpleDotPlayerSavedContentList(
                nextKey = parameter.key ?: "",
                contsId = parameter.contentId,
                platformType = parameter.platformType,
                isEmployee = parameter.isEmployee ?: false,
                employeeDiscountRate = parameter.employeeDiscountRate,
                isInit = parameter.isInit
            )
        }
        return handleApiResponse(response)
    }

    /**
     * Turns a raw Retrofit response into an ApiResponse. Success needs both ApiRequestManager's
     * check of the HTTP code and the API return code, and a parsed page.
     */
    private fun handleApiResponse(response: Response<ResponseBody>): ApiResponse<PPDPlayerPagingEntity> {
        val responseCode = response.code()
        val responseMessage = response.message()
        val apiRequestManager = ApiRequestManager()
        val response = apiRequestManager.getResponseString(response.body()).toString()
        val returnCode = apiRequestManager.parseApiStatus(response)
        val pageEntity = parseResponse(response)
        // On success the code field holds the API return code from the body, not the HTTP status.
        val commonResponse = ApiResponse<PPDPlayerPagingEntity>(
            code = returnCode.toString(),
            data = pageEntity
        )
        // A missing or unparsable page takes precedence and reports the RESPONSE_EMPTY code.
        // Otherwise a failed status check reports the HTTP code and message, even for an HTTP 200
        // whose API return code failed.
        if (!apiRequestManager.isRequestSuccess(responseCode, returnCode) || pageEntity == null) {
            return if (pageEntity == null) {
                CommonResponse.createFailHttpNetwork(
                    ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                    ApiServiceErrorType.RESPONSE_EMPTY.toString()
                )
            } else {
                CommonResponse.createFailHttpNetwork(responseCode.toString(), responseMessage)
            }
        }
        return commonResponse
    }

    /**
     * Returns null when the body is not JSON or has no "result" object; for example {"data":{}}
     * gives null. Gson runs outside the try, so its parsing exceptions reach the caller.
     */
    private fun parseResponse(response: String) : PPDPlayerPagingEntity? {
        val result = try {
            val json = JSONObject(response)
            json.getJSONObject("result")
        } catch (e: Exception) {
            return null
        }
        return Gson().fromJson(result.toString(), PPDPlayerPagingEntity::class.java)
    }

    /**
     * The three overrides differ only in the endpoint type they pass on.
     */
    override suspend fun getPlayerRecommendContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity> {
        return getPlayerContentList(EndPointType.RECOMMEND, parameter)
    }

    override suspend fun getPlayerAccountContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity> {
        return getPlayerContentList(EndPointType.ACCOUNT, parameter)
    }

    override suspend fun getPlayerSavedContentList(parameter: PPDPlayerListParam?): ApiResponse<PPDPlayerPagingEntity> {
        return getPlayerContentList(EndPointType.SAVED, parameter)
    }

}
