/*
 * Pairs a broadcast type with a slot code; both default to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10

data class BroadcastDispSeqEntity(
    val broadType: String? = null,
    val slotCd: String? = null
)
