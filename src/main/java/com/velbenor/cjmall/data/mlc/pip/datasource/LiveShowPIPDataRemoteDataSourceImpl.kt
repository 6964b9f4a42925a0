/*
 * Fetches PIP live-show data from the MLC host and returns it as an ApiResponse holding a
 * JSONArray. Each call builds its own service stack: an MlcHostApiService, an OkHttp client made
 * from the caller's user agent and the DataStore, and an ApiService from ServiceCreator. The body
 * is read once as a string, and both the API status code and the "result" array are parsed from
 * that same string.
 */
package com.velbenor.cjmall.data.mlc.pip.datasource

import creator.ServiceCreator
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.MlcHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 라이브방송 PIP 데이터 원격 DataSource 구현체
 */
class LiveShowPIPDataRemoteDataSourceImpl(
	val dataStore: DataStore
)
    : LiveShowPIPDataRemoteDataSource {
    /**
     * PIP용 라이브 방송 데이터 호출
     * @param parameter
     */
    override suspend fun getLiveShowPIPData(parameter: RequiredParameter): ApiResponse<JSONArray> {
        val mlcHostApiService = MlcHostApiService()
        val serviceCreator = ServiceCreator(mlcHostApiService, ApiService::class.java)
        val client = mlcHostApiService.createOkHttpClient(parameter.userAgent, dataStore)
        val service = serviceCreator.create(client)
        val serviceResponse = service.getPipLiveShowData()
        val apiRequestManager = ApiRequestManager()
        val rawResponse = apiRequestManager.getResponseString(serviceResponse.body()).toString()
        val resultCode = apiRequestManager.parseApiStatus(rawResponse)

        // A body that is not a JSON object, or a missing or non-array "result", becomes null, which
        // is reported below as RESPONSE_EMPTY.
        val result:JSONArray? = try {
            val jsonObject: JSONObject = JSONObject(rawResponse)
            jsonObject.getJSONArray("result")
        } catch (e: Exception) {
            null
        }

        val response = ApiResponse(
            code = resultCode.toString(),
            data = result
        )

        // The branches are checked in order. Success needs isRequestSuccess to accept both the
        // HTTP code and resultCode, and it also needs a non-null array. Otherwise a missing array
        // takes precedence, so a failed status with no array reports RESPONSE_EMPTY. Only a failed
        // status that still has an array reaches the last branch. That branch reports the HTTP
        // code and message, even when HTTP itself succeeded and only resultCode failed.
        return if(apiRequestManager.isRequestSuccess(serviceResponse.code(), resultCode) && response.result != null){
            response
        } else if (response.result == null) {
            // Data empty
            val failApiResponse = ApiServiceErrorType.RESPONSE_EMPTY
            CommonResponse.createFailHttpNetwork(
                failApiResponse.code.toString(),
                failApiResponse.toString()
            )
        } else {
            // Http Fail
            CommonResponse.createFailHttpNetwork(
                    serviceResponse.code().toString(),
                    serviceResponse.message()
            )
        }
    }
}
