/*
 * Holds the raw rank-list JSON together with the URL that fetched it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.dto

import org.json.JSONArray

data class MRNK04ItemListDto (
    var rankList: JSONArray? = null,
    var requestUrl : String
)
