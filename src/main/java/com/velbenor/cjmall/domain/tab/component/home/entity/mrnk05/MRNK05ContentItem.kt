/*
 * Module content with an ad mark flag, main text and its sorting tabs. Outside code can read these
 * properties but cannot assign them.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MRNK05ContentItem : BaseContentListItem() {
    var adMarkYn: String? = null
        private set

    var contsMainText: String? = null
        private set

    var srttbList: List<SortingTabContent>? = null
        private set
}
