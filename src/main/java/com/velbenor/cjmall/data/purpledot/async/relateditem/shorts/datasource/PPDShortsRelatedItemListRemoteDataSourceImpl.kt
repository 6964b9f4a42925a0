package com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.datasource

import network.ApiResponse
import com.velbenor.cjmall.data.common.ApiRequestManager
import com.velbenor.cjmall.data.common.CommonResponse
import com.velbenor.cjmall.data.datastore.DataStore
import com.velbenor.cjmall.data.service.ApiService
import com.velbenor.cjmall.data.service.DisplayHostApiService
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.param.PPDShortsRelatedItemListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import creator.ServiceCreator

class PPDShortsRelatedItemListRemoteDataSourceImpl(
    val dataStore: DataStore,
) : PPDShortsRelatedItemListRemoteDataSource {

    private fun parseModuleResponse(response: String): List<ItemInfoEntity>? {
        return try {
            val jsonArray = JSONObject(response).getJSONArray("result")
            val listType = object : TypeToken<List<ItemInfoEntity>>() {}.type
            Gson().fromJson<List<ItemInfoEntity>>(jsonArray.toString(), listType)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getItemList(parameter: PPDShortsRelatedItemListParam): ApiResponse<List<ItemInfoEntity>> {
        val api = DisplayHostApiService()
        return ServiceCreator(api, ApiService::class.java)
            .create(api.createOkHttpClient(parameter.userAgent, dataStore)).getPPDShortsRelatedItemList(
                itemCode = parameter.itemCode.orEmpty(),
                isEmployee = parameter.isEmployee,
                employeeDiscountRate = parameter.employeeDiscountRate
            ).let { response ->
                val apiManager = ApiRequestManager()
                val responseString = apiManager.getResponseString(response.body()).toString()
                val retCd = apiManager.parseApiStatus(responseString)
                val data = this.parseModuleResponse(responseString)

                return@let if (apiManager.isRequestSuccess(response.code(), retCd)) {
                    ApiResponse(null, null, retCd.toString(), data)
                } else if (data == null) {
                    CommonResponse.createFailHttpNetwork(
                        ApiServiceErrorType.RESPONSE_EMPTY.code.toString(),
                        ApiServiceErrorType.RESPONSE_EMPTY.toString()
                    )
                } else {
                    CommonResponse.createFailHttpNetwork(response.code().toString(), response.message())
                }
            }
    }
}
