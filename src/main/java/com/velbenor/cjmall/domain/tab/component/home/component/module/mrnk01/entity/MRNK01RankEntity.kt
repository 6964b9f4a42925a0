/*
 * Pairs a rank with an item; both start null and only this class can assign them.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * MRNK01RankEntity
 */
class MRNK01RankEntity {
    var rank: Int? = null
        private set
    var itemInfo: ItemInfoEntity? = null
        private set
}
