/*
 * Module content with an ad mark flag, main text and its sorting tabs. Outside code can read these
 * properties but cannot assign them.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

open class MRNK04ContentItem : BaseContentListItem() {
    var adMarkYn: String? = null
        private set

    var contsMainCnts: String? = null
        private set

    var srttbList: List<SortingTabContent>? = null
        private set
}
