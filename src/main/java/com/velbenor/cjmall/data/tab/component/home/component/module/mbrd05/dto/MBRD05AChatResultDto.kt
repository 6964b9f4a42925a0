package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.dto

import org.json.JSONArray

/**
 * [MBRD05AChatResultDto]
 * 채팅 DTO
 */
data class MBRD05AChatResultDto(
    val result: JSONArray? = null
)
