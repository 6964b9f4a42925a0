/*
 * Sticky module entity for widget content, holding WidgetItemContentEntity items and a renewalDate
 * string, grouped by module id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.widget

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Suppress("LeakingThis")
class WidgetContentEntity(
    val renewalDate: String?
) : ModuleEntity<WidgetItemContentEntity?>(), StickyItem {

    override fun getItemGroupId(): Int {
        // A missing moduleBaseInfo or modulId gives group id -1.
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_WIDGET_CONTENT.tpCd
    }
}
