/*
 * Broadcast data for the MVOD04A module, adding an optional link URL.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod04

import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.BroadcastEntity

data class MVOD04ABroadCastEntity (
    val linkUrl: String? = null,
) : BroadcastEntity()
