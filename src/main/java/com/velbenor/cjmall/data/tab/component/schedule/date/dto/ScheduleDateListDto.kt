package com.velbenor.cjmall.data.tab.component.schedule.date.dto

import org.json.JSONArray

/**
 * 편성표 날짜정보 리스트 DTO
 */
class ScheduleDateListDto (val scheduleDateList: JSONArray? = null)
