/*
 * Describes one deal in a plan: an item with sale start and end strings, its module, home tab,
 * view state and night flag.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class DealPlanListEntity(
        var slStrDtm: String? = null,
        var slEndDtm: String? = null,
        var itemInfo: ItemInfoEntity? = null,
        var moduleBaseInfo: ModuleBaseInfoEntity? = null,
        var homeTabId: String? = null,
        var index: Int = 0,
        var dealType: DealItemViewType? = null,
        var nightYn: String? = null
)
