/*
 * Holds the raw broadcast list from the response as an untouched JSON array.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto

import org.json.JSONArray

data class BroadcastListDto(
    val broadcastList: JSONArray? = null
)
