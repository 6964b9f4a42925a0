/*
 * Callback for filter taps, carrying the filter, an optional category entry and an isAdd flag
 * telling add from removal.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.filter

import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankFilterInfo

interface MRNK10BFilterClickListener {
    fun filterClicked(filter: RankFilter, categoryEntity: RankFilterInfo?, isAdd: Boolean)
}
