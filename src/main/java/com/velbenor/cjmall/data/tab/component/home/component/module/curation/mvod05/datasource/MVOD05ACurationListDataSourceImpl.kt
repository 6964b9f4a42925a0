package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam

import network.ApiResponse
import creator.ServiceCreator

import org.json.JSONObject

/**
 * MVOD05A Curation List Data Source 구현체
 */
class MVOD05ACurationListDataSourceImpl(
    val dataStore: DataStore
) : MVOD05ACurationListDataSource {

    private fun parseResponse(response: String): CurationListDto? {
        val curationList = try {
            val result = JSONObject(response)
            result.getJSONObject("result").getJSONArray("curationList")
        } catch (e: Exception) {
            return null
        }
        return CurationListDto(
            curationList = curationList
        )
    }

    /**
     * 추천 큐레이션 API
     */
    override suspend fun getMVOD05ARecommendedCurationList(param: CurationListParam): ApiResponse<*> {
        val displayHostApiService = DisplayHostApiService()
        val apiService = ServiceCreator(displayHostApiService, ApiService::class.java).create(
            displayHostApiService.createOkHttpClient(param.userAgent, dataStore)
        )
        val response = apiService.getMVOD05ARecommendedCurationList(
            param.moduleBaseInfo?.modulId,
            param.moduleBaseInfo?.dispHomeTabId.orEmpty()
        )

        val responseManager = ApiRequestManager()
        val responseString = responseManager.getResponseString(response.body()).toString()
        val apiStatus = responseManager.parseApiStatus(responseString)
        val data = parseResponse(responseString)

        return if (responseManager.isRequestSuccess(response.code(), apiStatus) && data != null) {
            ApiResponse(
                code = apiStatus.toString(),
                data = data
            )
        } else if (data == null) {
            CommonResponse.createFailHttpNetwork(
                errorCode = ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                message = ApiServiceErrorType.RESPONSE_EMPTY.toString()
            )
        } else {
            CommonResponse.createFailHttpNetwork(
                errorCode = response.code().toString(),
                message = response.message()
            )
        }
    }
}
