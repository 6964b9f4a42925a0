/*
 * Plain value pair of two nullable strings, both defaulting to null.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

data class BroadcastDispSeqUiModel(
        val broadType: String? = null,
        val slotCd: String? = null
)
