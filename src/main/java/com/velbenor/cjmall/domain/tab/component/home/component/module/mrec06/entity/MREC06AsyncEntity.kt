/*
 * Holds an MREC06 recommendation payload: nullable id, source, type, title and tooltip strings,
 * plus a group list that defaults to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity

data class MREC06AsyncEntity(
    val recomId: String?,
    val dataSource: String?,
    val recomType: String?,
    val recomTitle1: String?,
    val recomTitle2: String?,
    val recomSubTitle1: String?,
    val tooltipUseYn: String?,
    val tooltipContents: String?,
    val tooltipType: String?,
    val groups: List<MREC06AsyncGroupEntity>? = null
)
