/*
 * Pairs a rank with item info; both are read-only and start null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class RankItemEntity {
    val rank: String? = null

    val itemInfo: ItemInfoEntity? = null
}
