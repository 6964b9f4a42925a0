/*
 * Carries the raw response fields; the show list stays an untyped JSONArray until the mapper
 * parses it.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.dto

import org.json.JSONArray

data class MBRD02AMobileLiveDto(
    val liveShowList: JSONArray? = null,
    val comingStartTime: String? = null,
    var comingEndTime: String? = null,
    val linkTextCnts: String?,
    val linkUrl: String?
)
