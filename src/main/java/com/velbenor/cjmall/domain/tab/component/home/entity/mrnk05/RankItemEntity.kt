/*
 * One ranked entry, pairing a rank string with the product info it refers to.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class RankItemEntity {
    var rank: String? = null
        private set

    var itemInfo: ItemInfoEntity? = null
        private set
}
