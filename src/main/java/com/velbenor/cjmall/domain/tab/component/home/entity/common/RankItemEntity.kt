/*
 * Pairs a rank label, kept as a nullable string, with the item it ranks.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class RankItemEntity(
    val rank: String? = null,
    val itemInfo: ItemInfoEntity? = null
)
