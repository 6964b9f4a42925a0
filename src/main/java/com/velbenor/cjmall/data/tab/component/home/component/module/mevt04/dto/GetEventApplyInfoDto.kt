/*
 * Carries the raw event info JSON, and null here leads the mapper to yield no entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto

import org.json.JSONObject

data class GetEventApplyInfoDto(
    // 행사정보
    var eventInfo: JSONObject? = null
)
