/*
 * Requests MRNK07 ranking data from the display host API and returns it as an ApiResponse. Every
 * call builds a new service and OkHttp client and also hands the parameter over as disk-cache
 * input. The body is read as text, its API status is parsed, and the result object is decoded into
 * a DTO holding the ranking array and the request URL. The response is then swapped for a failure
 * when the HTTP or API status check fails or no DTO could be decoded.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.datasource

import network.ApiResponse
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.BaseService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.dto.MRNK07ItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import creator.ServiceCreator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MRNK07ItemListRemoteDataSourceImpl(
    val dataStore: DataStore
): MRNK07ItemListRemoteDataSource {

    override suspend fun getMRNK07ItemListItems(parameter: MRNK07ItemListParameter): ApiResponse<MRNK07ItemListDto> {
        // 사용될 서비스 생성
        val baseService: BaseService = DisplayHostApiService()
        val serviceCreator = ServiceCreator(baseService, ApiService::class.java)

        // HTTP Client
        val okHttpClient = baseService
            .createOkHttpClient(
                userAgent = parameter.userAgent,
                dataStore = dataStore,
                diskCacheParam = parameter
            )

        // HTTP API 서비스
        val service = serviceCreator.createService(okHttpClient)

        // 요청
        val response = service.getMRNK07Items(
            contsId                = parameter.contsId,             // 컨텐츠 ID
            ctgId                  = parameter.ctgId,               // 카테고리 ID
            isEmployee             = parameter.isEmployee,        // 임직원 여부
            employeeDiscountRate   = parameter.employeeDiscountRate,// 임직원 할인율
            pmType             = parameter.pmType,      // 구매권한 타입
            menuId                 = parameter.moduleBaseInfoEntity?.dispHomeTabId, // 홈 탭 ID
        )

        //서버응답 데이터를 문자열로 추출
        val manager = ApiRequestManager()
        // The body becomes a single string, so the status check and the DTO parsing below both
        // read the same text.
        val responseString = manager.getResponseString(response.body()).toString()

        // 상태 확인
        val status = manager.parseApiStatus(responseString)

        // 파싱
        val data = parseModuleResponse(responseString, response.raw().request.url.toString())

        // This starts as a success-shaped response and is kept only when both status checks pass
        // and data is non-null.
        var apiResponse = ApiResponse(
            code = status.toString(),
            data   = data
        )

        // 응답확인
        if(!manager.isRequestSuccess(
                httpStatusCode = response.code(),
                apiStatusCode = status) ||
            data == null
        ) {
            // Missing data wins over the status codes. For example, HTTP 200 with unparsable JSON
            // yields RESPONSE_EMPTY, while HTTP 200 with a failing API status and a valid result
            // yields errorCode "200" with the HTTP message.
            apiResponse = when(data) {
                null -> {
                    CommonResponse.createFailHttpNetwork(
                        errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        message   = ApiServiceErrorType.RESPONSE_EMPTY.toString()
                    )
                }

                else -> {
                    CommonResponse.createFailHttpNetwork(
                        errorCode = response.code().toString(),
                        message   = response.message()
                    )
                }
            }
        }

        return  apiResponse
    }


    /**
     * Returns null when the text is not a JSON object or the body has no "result" object.
     */
    private fun parseModuleResponse(responseString: String, url: String): MRNK07ItemListDto? {
        // Any parse failure, including a body without a result object, makes the whole function
        // return null rather than an empty DTO.
        val resultJson: JSONObject = try {
            val rootJson = JSONObject(responseString)
            rootJson.getJSONObject("result")
        } catch (ex: Exception) {
            return null
        }

        // This starts empty, so a rankList that is present but not an array, which makes
        // getJSONArray throw, still yields a DTO with no rankings.
        var rankList = JSONArray()
        try{
            rankList = getJSONArrayOrEmpty(jsonObject = resultJson, name = "rankList")
        }catch (e:Exception){
            e.printStackTrace()
        }
        return MRNK07ItemListDto(rankList, url)
    }

    @Throws(JSONException::class)
    private fun getJSONArrayOrEmpty(jsonObject: JSONObject, name: String): JSONArray {
        // isNull is true both for a missing key and for an explicit JSON null, so {"result":{}}
        // and {"result":{"rankList":null}} both give an empty array.
        return if (jsonObject.isNull(name)) {
            JSONArray()
        } else {
            jsonObject.getJSONArray(name)
        }
    }
}
