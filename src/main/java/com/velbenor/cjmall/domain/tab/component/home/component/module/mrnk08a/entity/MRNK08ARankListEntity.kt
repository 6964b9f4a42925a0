/*
 * Holds an optional list of LiveShowRankEntity items, which is null unless one is given.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.entity

import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity

class MRNK08ARankListEntity(
    val liveShowRankList: List<LiveShowRankEntity>? = null
)
