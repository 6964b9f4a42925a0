/*
 * Mutable model of one MRNK11 async search block that extends BaseContentListItem and holds
 * recommendation details plus their items.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

open class MRNK11AsyncSearchEntity : BaseContentListItem() {
    /**
     * Every field starts as null, so readers must handle absent values, including a missing items
     * list.
     */
    var dataSource: String? = null
    var recomId: String? = null
    var recomTitle1: String? = null
    var recomTitle2: String? = null
    var recomType: String? = null
    var tooltipUseYn: String? = null
    var tooltipContents: String? = null
    var items: List<MRNK11AsyncSearchItemEntity>? = null
}
