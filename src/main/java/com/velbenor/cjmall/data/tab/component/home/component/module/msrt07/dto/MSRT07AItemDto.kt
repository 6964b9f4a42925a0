/*
 * Holds the raw sorting JSON and the request URL used to clear its cache.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.dto

import org.json.JSONObject

data class MSRT07AItemDto(
    val msrt07Srttb: JSONObject? = null,
    val requestUrl: String
)
