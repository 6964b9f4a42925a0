/*
 * Fetches the MADS01A item list by building a fresh ApiService on each call. Its OkHttp client is
 * set up from the request's user agent and the DataStore, and the service is called with the
 * parameter's fields. The body is read as a string once, and both the API status and the DTO are
 * parsed from it. The result is an ApiResponse holding the DTO on success, or a failure response
 * otherwise.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.datasource

import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.dto.MADS01AItemListDto
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import network.ApiResponse
import org.json.JSONObject
import creator.ServiceCreator

class MADS01AItemListRemoteDataSourceImpl(
	val dataStore: DataStore
) : MADS01AItemListRemoteDataSource {

	override suspend fun getMADS01AItemList(
		parameter: MADS01AParam
	): ApiResponse<MADS01AItemListDto> {
		// 모듈별 API 수행을 위해 OkHttpClient에 동적으로 데이터 설정 후 수행
		val dynamicHttpClient = DisplayHostApiService()
		val serviceCreator =
			ServiceCreator(
				dynamicHttpClient,
				ApiService::class.java
			)
		val dynamicApiService = serviceCreator.create(
			dynamicHttpClient.createOkHttpClient(parameter.userAgent, dataStore)
		)

		// The area type is fixed to HOMETAB, and every other query value comes from the parameter.
		val resultResponse = dynamicApiService.getMADS01AItemList(
			areaType = "HOMETAB",
			areaValue = parameter.areaValue,
			pmType = parameter.pmType,
			moduleTpCd = parameter.moduleTpCd,
			adTpCd = parameter.adTpCd,
			isEmployee = parameter.isEmployee,
			employeeDiscountRate = parameter.employeeDiscountRate,
			inventoryId = parameter.inventoryId,
			dispCnt = parameter.dispCnt
		)

		val apiRequestManager = ApiRequestManager()
		val resultResponseBody = apiRequestManager.getResponseString(resultResponse.body()).toString()
		val responseStatus = apiRequestManager.parseApiStatus(resultResponseBody)
		// This is parsed from the same string as the status. A null here selects the
		// RESPONSE_EMPTY branch below, even when the HTTP call succeeded.
		val resultData = parseMADS01AResponse(resultResponseBody)

		// API 결과 처리
		val result = if (apiRequestManager.isRequestSuccess(resultResponse.code(), responseStatus) && resultData != null) {
			ApiResponse(
				code = responseStatus.toString(),
				data = resultData
			)
		} else if (resultData == null) {
			// 데이터 없음 처리
			CommonResponse.createFailHttpNetwork(
				ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
				ApiServiceErrorType.RESPONSE_EMPTY.toString()
			)
		} else {
			// Only a parsed DTO with a failing HTTP code or API status reaches this branch, so the
			// HTTP code and message are passed on.
			CommonResponse.createFailHttpNetwork(
				resultResponse.code().toString(), resultResponse.message()
			)
		}
		return result
	}

	/**
	 * MADS01A Response 데이터 파싱 처리
	 */
	private fun parseMADS01AResponse(response: String): MADS01AItemListDto? {
		var contentJson: JSONObject? = null
		try {
			val json = JSONObject(response)
			// A body that is not a JSON object, or a missing or non-object "result", yields null.
			contentJson = json.getJSONObject("result")
		} catch (e: Exception) {
			return null
		}

		if (contentJson != null) {
			// 데이터 없음 체크
			if (contentJson.length() == 0) {
				// An empty result object, such as {"result":{}}, yields null instead of a DTO with
				// default fields, so the caller reports RESPONSE_EMPTY.
				return null
			}
			return Gson().fromJson(contentJson.toString(), object : TypeToken<MADS01AItemListDto>() {}.type)
		}

		return null
	}
}
