/*
 * Holds one ranked product entry of a ranking module as a module entity that can stick, grouping
 * entries by their module's id and picking a left or right module type from the parity of its
 * position.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Every property has a default, so an entry can be built with no arguments; position stays -1
 * until assigned.
 */
data class MRNK03AItemInfoEntity(
        //데이터 소스
        var dataSource:String? = null,

        val rank: String? = null,
        val rankChange:String? = null,
        val rankKbf:String? = null,
        val itemInfo: ItemInfoEntity? = null,
        var rankTpCd:String? = null,

        //좌측인지 우측인지
        var position: Int = -1,

        //각 item들의 상위, 하위 아이템 여부
        var firstRow :Boolean  = false,
        var lastRow: Boolean  = false,
        var existWidget: Boolean  = false,

        val isEmpty:Boolean = false,
        var amplitudeFilterInfo: Pair<String, String>? = null,

        var selectedCategoryId : String? = null, // 선택된 서브 카테고리 ID
        var selectedCategoryName : String? = null, // 선택된 서브 카테고리 명
        var selectedCategoryPosition: Int = 0,
        var categoryDepth : Int = 0,
): ModuleEntity<BaseContentListItem>(), StickyItem {
    /**
     * Falls back to -1 when moduleBaseInfo or its modulId is null.
     */
    override fun getItemGroupId(): Int =
        moduleBaseInfo?.modulId ?: -1
    /**
     * Kotlin's remainder keeps the sign, so position 3 gives 1 and picks LEFT, while 4 gives 0 and
     * the default -1 gives -1, and both of those pick RIGHT.
     */
    override fun getModuleType(): String =
        if(position % 2 == 1) {
            ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_LEFT.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_RIGHT.tpCd
        }

}
