package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.dto

import org.json.JSONArray

/**
 * API 응답 DTO
 */
data class MRNK06AItemListDto (
    var rankList: JSONArray? = null,
    val requestUrl: String
)
