/*
 * An open base list item for MRNK10 module data whose fields can be read anywhere but set only
 * within this class.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankSortingTabContent

/**
 * The setters are private, so subclasses of this open class cannot assign these fields either.
 */
open class MRNK10ModuleEntity : BaseContentListItem() {
    var adMarkYn: String? = null
        private set
    var contsMainCnts: String? = null
        private set
    var dataSource: String? = null
        private set
    var dispCnt: String? = null
        private set

    // 베스트 대분류 리스트
    var srttbList: List<RankSortingTabContent>? = null
        private set
    var tgtItemTpCd: String? = null
        private set

}
