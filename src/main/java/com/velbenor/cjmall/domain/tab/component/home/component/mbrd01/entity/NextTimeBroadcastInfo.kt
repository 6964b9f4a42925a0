/*
 * Bundles the next broadcast's content id, start time (default 0), broadcast type and content
 * item.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01ContentListItem

data class NextTimeBroadcastInfo(
    val contsId: String? = null,
    val displayBdNextStrDtm: Long = 0,
    val broadType: String?,
    val contents : MBRD01ContentListItem?
)
