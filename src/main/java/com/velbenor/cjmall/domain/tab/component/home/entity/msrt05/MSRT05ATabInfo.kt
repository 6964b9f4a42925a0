/*
 * Holds one tab's display data: image URL, label text, background color and its list of ranked
 * live show scenes.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import com.velbenor.cjmall.domain.tab.component.home.entity.common.LiveShowRankEntity

/**
 * Every field is nullable and defaults to null, so readers must handle any of them being absent.
 */
data class MSRT05ATabInfo (
    val tabImgUrl : String? = null,
    val tabText : String? = null,
    val tabBgColor : String? = null,
    val sceneList : List<LiveShowRankEntity>? = null
)
