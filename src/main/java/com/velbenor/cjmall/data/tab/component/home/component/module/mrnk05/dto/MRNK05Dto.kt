package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.dto

import org.json.JSONArray

/**
 * MRNK05 API DTO
 */
data class MRNK05Dto (
    var rankList: JSONArray? = null,
    var requestUrl: String
){
}
