package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.dto

import org.json.JSONArray

/**
 * MSRT05 모듈 API Response dto
 */
data class MSRT05AContentListDto(

    val contentList: JSONArray? = null,
    val nextToken : String?,
    val liveshowTabLinkUrl: String?,
    val requestUrl: String?,
)
