/*
 * Pairs a group id with its promotion and item list, each defaulting to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class GroupInfo (
    val groupId: String? = null,
    val promotionInfo:PromotionInfo? = null,
    val itemInfoList: List<ItemInfoEntity>? = null
)
