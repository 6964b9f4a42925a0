package com.velbenor.cjmall.data.tab.component.schedule.filter.dto

import org.json.JSONArray

/**
 * 방송 편성 필터 목록
 */
data class ScheduleFilterListDto (
    val categoryList: JSONArray? = null,
    val brandList: JSONArray? = null,
    val programList: JSONArray? = null
)
