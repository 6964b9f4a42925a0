package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.dto

import org.json.JSONArray

/**
 * 쇼핑동영상 A유형 리스트 DTO
 */
data class MVOD04APageListDto(
        val shortsList: JSONArray? = null
)
