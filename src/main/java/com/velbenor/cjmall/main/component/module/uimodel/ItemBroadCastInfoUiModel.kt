/*
 * Holds an item's broadcast schedule, with display text and on-air flag set later.
 */
package com.velbenor.cjmall.main.component.module.uimodel

data class ItemBroadCastInfoUiModel(
    var displayDdDtmDesc:String? = null,
    var displayOnAir: Boolean = false,
    val pgmType: String? = null,
    val pgmNm: String? = null,
    val bdStrDtm: String? = null,
    val bdEndDtm: String? = null
)
