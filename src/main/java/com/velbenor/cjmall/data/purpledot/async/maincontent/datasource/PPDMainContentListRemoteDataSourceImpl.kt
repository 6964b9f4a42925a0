/*
 * Fetches main content through a Retrofit service built anew on each call, then turns the raw body
 * into an ApiResponse. The request uses an OkHttp client built from the parameter's user agent and
 * the held dataStore. It passes the bundle's nextKey, the employee flag and the discount rate as
 * arguments. The body is read to a string once, and both the API status and the "result" object
 * are parsed from that same string. Success needs both a passing status check and a parsed result;
 * otherwise one of two failure responses is built.
 */
package com.velbenor.cjmall.data.purpledot.async.maincontent.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.param.PPDMainContentListParam
import okhttp3.ResponseBody
import org.json.JSONObject
import network.ApiResponse
import retrofit2.Response
import creator.ServiceCreator

class PPDMainContentListRemoteDataSourceImpl(val dataStore: DataStore) : PPDMainContentListRemoteDataSource {

    // Returns the "result" object of the response, or null if it cannot be parsed
    private fun parseModuleResponse(response: String) : JSONObject? {
        return try {
            // A body that is not valid JSON, or has no "result" object, throws here and so yields
            // null.
            JSONObject(response).getJSONObject("result")
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getMainContentList(parameter: PPDMainContentListParam) : ApiResponse<JSONObject> {
        val response: Response<ResponseBody>
        val dhapi = DisplayHostApiService()
        // Null when the parameter has no bundle, and that null is passed on as the next key.
        val nextKey = parameter.bundle?.getString("nextKey")
        val isEmp = parameter.isEmployee
        val rate = parameter.employeeDiscountRate
        val creator: ServiceCreator<ApiService> = ServiceCreator(dhapi, ApiService::class.java)
        response = creator.create(dhapi.createOkHttpClient(parameter.userAgent, dataStore)).getPurpleDotMainContent(nextKey,isEmp,rate)

        val apiRequestManager: ApiRequestManager = ApiRequestManager()
        val responseStr = apiRequestManager.getResponseString(response.body()).toString()
        val status = apiRequestManager.parseApiStatus(responseStr)
        val moduleResponse = this.parseModuleResponse(responseStr)

        return if(apiRequestManager.isRequestSuccess(response.code(), status) && moduleResponse != null) {
            ApiResponse(code = status.toString(), data = moduleResponse)
        }else if(moduleResponse == null) {
            val errorType = ApiServiceErrorType.RESPONSE_EMPTY
            CommonResponse.createFailHttpNetwork(errorType.code.toString(), errorType.toString())
        }else {
            CommonResponse.createFailHttpNetwork(response.code().toString(),response.message())
        }
    }
}
