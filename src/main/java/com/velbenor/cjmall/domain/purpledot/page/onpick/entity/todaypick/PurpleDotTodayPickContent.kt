/*
 * Holds one today-pick content item, with every field nullable; the entity that owns the list pins
 * an item to the front when its manualDpYn is exactly "Y".
 */
package com.velbenor.cjmall.domain.purpledot.page.onpick.entity.todaypick

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class PurpleDotTodayPickContent(
    val platformType: String?,
    val contsId: String?,
    val hashtag: String?,
    val apiKey: String?,
    val manualDpYn: String?,
    val mediaUrl: String?,
    val mediaType: String?,
    val thumbnailUrl: String?,
    val contsCnts: String?,
    val itemInfo: ItemInfoEntity?,
    val shortsNm: String?
)
