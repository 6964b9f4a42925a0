/*
 * Carries one raw MRNK03A response: rank and widget lists stay as JSONArray for later Gson
 * parsing, beside widget title, link and shop fields and the required request URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.dto

import org.json.JSONArray

data class MRNK03AItemDto(
    val dataSource: String? = null,
    val renewalDate: String? = null,

    /**
     * 리스트
     */
    var rankList: JSONArray? = null,

    /**
     * 위젯
     */
    val widgetTitle: String? = null,
    val widgetVwmoreLinkUrl: String? = null,
    val shopGbCd: String? = null,
    val shopNm: String? = null,
    val widgetList: JSONArray? = null,
    val requestUrl: String
)
