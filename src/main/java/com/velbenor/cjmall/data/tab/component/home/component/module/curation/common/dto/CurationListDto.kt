package com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto

import org.json.JSONArray

/**
 * 큐레이션 리스트 Dto
 */
data class CurationListDto(
    val curationList: JSONArray
)
