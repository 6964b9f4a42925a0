package com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.dto.FavoriteCardListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity.MBNR03BFavoriteCardEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.param.MBNR03BParam
import com.google.gson.Gson

import network.ApiResponse

import creator.ServiceCreator

import org.json.JSONObject

class FavoriteCardListRemoteDataSourceImpl(
    val dataStore: DataStore
): FavoriteCardListRemoteDataSource {

    companion object {
        private const val KEY_RESULT = "result"
        private const val KEY_CARD_LIST = "cardTpCdList"
    }

    /** json string 파싱하여 객체 반환 */
    private fun parseResponse(response: String): FavoriteCardListDto? {
        // Text that is not a JSON object, or a missing or non-object result, returns null, which
        // the caller reports as RESPONSE_EMPTY.
        val resultObject:JSONObject?  = try {
            val json = JSONObject(response)
            json.getJSONObject(KEY_RESULT)
        } catch (e: Exception) {
            return null
        }

        // A Gson failure yields an empty DTO instead, so the call still counts as a success with a
        // null list.
        val cardTpCdList = try {
            Gson().fromJson(
                resultObject.toString(),
                MBNR03BFavoriteCardEntity::class.java
            ).cardTpCdList
        } catch (e: Exception) {
            // Gson 파싱 실패 시에도 null이 아닌 빈 객체를 반환
            return FavoriteCardListDto()
        }

        return FavoriteCardListDto(
            cardTpCdList = cardTpCdList
        )
    }

    override suspend fun getFavoriteCardListItems(param: MBNR03BParam):  ApiResponse<*>{
        val displayHostApiService = DisplayHostApiService()
        // A new service and OkHttp client are built on every call, carrying the caller's user
        // agent and dataStore.
        val apiServiceCreator = ServiceCreator(
            displayHostApiService, ApiService::class.java
        )
        val apiService = apiServiceCreator.createService(
            displayHostApiService.createOkHttpClient(
                param.userAgent,
                dataStore
            )
        )
        // Null when moduleBaseInfo is absent, and sent to the request as is.
        val dispHomeTabId = param.moduleBaseInfo?.dispHomeTabId

        val response = apiService.getMBNR03BFavoriteCardList(dispHomeTabId)

        val apiRequestManager = ApiRequestManager()
        // JSON String 변환
        val responseString =
            apiRequestManager.getResponseString(response.body()).toString()
        // 리퀘스트 상태값
        val requestStatus: Int =
            apiRequestManager.parseApiStatus(responseString)

        val responseDto = parseResponse(responseString)

        // Success needs both the HTTP/status check and a parsed result, and carries no code, which
        // the repository reads as success.
        val result:ApiResponse<*> = if (apiRequestManager.isRequestSuccess(response.code(), requestStatus)
            && responseDto != null
        ) {
            // requestState, response, modelDto 를 전달한다.
            // 성공
            ApiResponse(
                code = null,
                data = responseDto
            )
        } else {
            // model Dto 객체가 null 인 경우 RESPONSE_EMPTY 실패 처리
            if (responseDto == null) {
                // RESPONSE_EMPTY takes precedence over any HTTP failure. Otherwise the HTTP code
                // and message are reported, even when only requestStatus failed.
                val errorResponse = ApiServiceErrorType.RESPONSE_EMPTY
                CommonResponse.createFailHttpNetwork(
                    errorCode = errorResponse.code.toString(),
                    message = errorResponse.toString()
                )
            } else {
                // HTTP 실패 시 응답 코드와 메시지 전달
                CommonResponse.createFailHttpNetwork(
                    errorCode = response.code().toString(),
                    message = response.message()
                )
            }
        }

        return result
    }

}
