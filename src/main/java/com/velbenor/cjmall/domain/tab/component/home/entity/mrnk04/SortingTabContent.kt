/*
 * One sorting tab with its display sequence, id, name and ranked items. Each property is read-only
 * outside the class.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04

open class SortingTabContent {
    var dpSeq: String? = null
        private set

    var rankList: List<RankItemEntity>? = null
        private set

    var srttbId: String? = null
        private set

    var srttbNm: String? = null
        private set
}
