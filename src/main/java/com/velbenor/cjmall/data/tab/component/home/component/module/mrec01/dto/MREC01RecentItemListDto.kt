/*
 * Holds one raw MREC01 recommendation response; every field defaults to null, and groupedResults
 * keeps the category array as unparsed JSON for the mapper.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.dto

import org.json.JSONArray

data class MREC01RecentItemListDto(
    val groupedResults: JSONArray? = null,
    val recomApplyTit: String? = null,
    val recomTpCd: String? = null,
    val renewalDate: String? = null,
    val dataSource: String? = null,
    val recomModelId: String? = null,
    val supplementLogicType: String? = null,
)
