package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.dto

import org.json.JSONArray

/**
 * MRNK07 아이템 리스트 DTO
 */
data class MRNK07ItemListDto(
    var rankList: JSONArray? = null,
    val requestUrl: String
)
