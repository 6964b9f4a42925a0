/*
 * Raw response holding the unparsed category rank JSON array, data source label and renewal date.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.dto

import org.json.JSONArray

data class MRNK01RecommendItemListDto (
    val categoryRankList : JSONArray? = null,
    val dataSource : String? = null,
    var renewalDate : String? = null
)
