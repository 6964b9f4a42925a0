/*
 * Sticky module entity for a widget title, carrying title text, a more-link, shop fields and a
 * data source, grouped by its module's modulId.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.widget

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Suppress("LeakingThis")
class WidgetTitleEntity constructor(
    val dataSource: String?,                  // 리스트 데이터 소스
    val titleStr: String?,
    val moreLink: String?,
    val shopGbCd: String?,
    val shopNm: String?
) : ModuleEntity<BaseContentListItem?>(), StickyItem {

    override fun getItemGroupId(): Int {
        // Uses the same rule as WidgetContentEntity, so a title and a content entity with the same
        // modulId report one group id; a missing modulId gives -1.
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_WIDGET_TITLE.tpCd
    }

}
