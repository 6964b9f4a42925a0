/*
 * Holds the raw MREC02 response fields; groupedResults stays a JSONArray so the mapper can turn it
 * into text and parse it with Gson.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.dto

import org.json.JSONArray

data class MREC02RecentItemListDto(
        val groupedResults: JSONArray? = null,
        val recomApplyTit: String? = null,
        val recomTpCd: String? = null,
        val renewalDate: String? = null,
        val dataSource: String? = null,
        val recomModelId: String? = null,
        val supplementLogicType: String? = null
)
