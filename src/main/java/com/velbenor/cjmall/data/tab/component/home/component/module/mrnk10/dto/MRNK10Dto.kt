package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto

import org.json.JSONArray

/**
 * MRNK10 DTO
 */
data class MRNK10Dto(
    var rankList: JSONArray? = null,
    var requestUrl: String,
    var nextToken : String?
)
