package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto

/**
 * MREC03 아이템 리스트 DTO
 */
data class MREC03ItemListDto(
    val dataSource: String? = null,
    val recomId: String? = null,
    val recomType: String? = null,
    val recomTitle1: String? = null,
    val recomTitle2: String? = null,
    val tooltipUseYn: String? = null,
    val tooltipContents: String? = null,
    val items: List<MREC03RankContentDto>? = null
)
