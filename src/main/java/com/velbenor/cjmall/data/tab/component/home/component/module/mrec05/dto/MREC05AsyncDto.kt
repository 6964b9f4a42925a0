/*
 * Holds an MREC05 module's async response: titles, subtitle, tooltip settings and a list of
 * recommendation groups.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto

/**
 * Every field is nullable; only groups has a default, null.
 */
data class MREC05AsyncDto(
    val recomId: String?,
    val dataSource: String?,
    val recomType: String?,
    val recomTitle1: String?,
    val recomTitle2: String?,
    val recomSubTitle1: String?,
    val tooltipUseYn: String?,
    val tooltipContents: String?,
    val tooltipType: String?,
    val groups: List<MREC05AsyncGroupDto>? = null
)
