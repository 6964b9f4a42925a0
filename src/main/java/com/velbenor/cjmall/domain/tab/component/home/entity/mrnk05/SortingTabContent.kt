/*
 * One sorting tab with its display sequence, id, name, subtitle, tooltip text and ranked items.
 * Each property is read-only outside the class.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05

class SortingTabContent {
    var dpSeq: String? = null
        private set

    var rankList: List<RankItemEntity>? = null
        private set

    var srttbId: String? = null
        private set

    var srttbNm: String? = null
        private set

    var srttbSubTit: String? = null
        private set

    var tooltipCnts: String? = null
        private set
}
