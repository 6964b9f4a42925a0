/*
 * Fetches the live-show PIP data over HTTP and returns it as an ApiResponse holding the response's
 * "result" JSON object. Each call builds a fresh MlcHostApiService, an OkHttpClient and an
 * ApiService from them, so no client state is kept between calls. The raw body is read as a string
 * through ApiRequestManager and checked for an API status code. It is then parsed to JSON, and the
 * result is either passed through or replaced by a failure response.
 */
package com.velbenor.cjmall.data.tab.component.home.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import network.ApiResponse
import creator.ServiceCreator
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.MlcHostApiService
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import okhttp3.OkHttpClient
import org.json.JSONObject

class LocalMlcPipDataRemoteDataSourceImpl(
    val dataStore: DataStore
) : LocalMlcPipDataRemoteDataSource {
    /**
     * JSON parsing errors are caught here and become a failure response, but the network call
     * itself is not wrapped, so its exceptions reach the caller.
     */
    override suspend fun getLocalMlcPipData(parameter: RequiredParameter): ApiResponse<JSONObject> {
        val baseService = MlcHostApiService()
        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)
        // The client is built per call from the caller's user agent and the DataStore held by this
        // class.
        val okHttpClient: OkHttpClient = baseService.createOkHttpClient(parameter.userAgent, dataStore)
        val apiService = serviceCreator.create(okHttpClient)
        val response = apiService.getPipLiveShowData()
        val apiRequestManager = ApiRequestManager()
        val resStr = apiRequestManager.getResponseString(response.body())

        // This status code is later passed with the HTTP code to isRequestSuccess and, on success,
        // carried as a string in the returned ApiResponse.
        val errorCheckScriptCode = apiRequestManager.parseApiStatus(resStr.toString())
        // A body that is not a JSON object leaves responseJson null, so result stays null too.
        val responseJson = try { JSONObject(resStr.toString()) } catch (e: Exception) { null }

        var result: JSONObject? = null
        try {
            result = responseJson?.getJSONObject("result")
        } catch (e: Exception) {
            // result stays null when the response has no "result" object
        }

        // 결과가 실패이면 오류 전문 생성
        var commonResponse: ApiResponse<JSONObject> = ApiResponse(null, null, errorCheckScriptCode.toString(), result)
        // A missing result is reported as RESPONSE_EMPTY even when the HTTP or API status also
        // failed. For example, an HTTP 500 whose body has no "result" yields the RESPONSE_EMPTY
        // code, not 500. Only a present result with a failed status reports the HTTP code and
        // message.
        if (!apiRequestManager.isRequestSuccess(response.code(), errorCheckScriptCode) || (result == null)) {
            if (result == null) {
                commonResponse =
                    CommonResponse.createFailHttpNetwork(ApiServiceErrorType.RESPONSE_EMPTY.code.toString(), ApiServiceErrorType.RESPONSE_EMPTY.toString())
            } else {
                commonResponse =
                    CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
            }
        }
        return commonResponse
    }


    private fun getTempResponseStr(): String {
        return "{\n" +
                "  \"result\": {\n" +
                "    \"bdCd\": 11906,\n" +
                "    \"bdStat\": \"L\",\n" +
                "    \"bdTit\": \"환승뷰티 ZERO] 클리어디어 연말 빅세일✨ 뮤신앰플/살구밤 특가! \",\n" +
                "    \"pvCnt\": 1311,\n" +
                "    \"img\": \"//image.shop.example/upload/image/etc/2024-12-11/6e4fea45-fdba-41a6-b065-47bcad8a8308.png\",\n" +
                "    \"linkUrl\": \"https://display.shop.example/m/mlc/main/11906\",\n" +
                "    \"recvUrl\": \"https://live.shop.example/live/_definst_/stream2/playlist.m3u8\",\n" +
                "    \"benefitTag\": \"삼성/하나 5% 카드 할인\",\n" +
                "    \"scheStrDtm\": \"2025-02-05T10:00:00\",\n" +
                "    \"scheEndDtm\": \"2025-02-05T18:59:59\",\n" +
                "    \"bdTpCd\": null,\n" +
                "    \"pgmCd\": \"0223\",\n" +
                "    \"pgmNm\": \"엣지쇼\",\n" +
                "    \"scrnTpCd\": null\n" +
                "  },\n" +
                "  \"message\": \"OK\",\n" +
                "  \"status\": 200\n" +
                "}"
    }
}
