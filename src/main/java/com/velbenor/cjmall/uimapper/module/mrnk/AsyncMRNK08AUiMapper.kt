/*
 * Parses the object under "result" into an MRNK08ARankListUiModel with a Gson that filters lists
 * through MRNK08AAdapterFactory, and returns null for null input.
 */
package com.velbenor.cjmall.uimapper.module.mrnk

import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK08ARankListUiModel
import com.velbenor.cjmall.uimapper.module.UiModelGsonBuilder

import org.json.JSONObject

/**
 * 홈 > 실시간 랭킹 > 고객리뷰 담은 순 비동기용
 */
class AsyncMRNK08AUiMapper {

    fun convert(content: JSONObject?): MRNK08ARankListUiModel? {
        if (content == null) {
            return null
        }

        val gson = UiModelGsonBuilder()
            .registerTypeAdapterFactory(MRNK08AAdapterFactory())
            .build()
        
        // org.json's getJSONObject throws a JSONException when "result" is missing or not an
        // object.
        return gson.fromJson(content.getJSONObject("result").toString(), MRNK08ARankListUiModel::class.java)
    }
}
