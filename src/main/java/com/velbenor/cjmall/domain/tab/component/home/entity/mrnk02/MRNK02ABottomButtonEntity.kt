/*
 * Bottom view-all button for the ranking module. It also acts as a sticky item and stores the
 * index and entity of the category it belongs to.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity

/**
 * 랭킹 하단 전체보기 버튼
 */
class MRNK02ABottomButtonEntity(buttonText: String, landingUrl: String) : CommonBottomButtonEntity(buttonText, landingUrl), StickyItem {

    /**
     * 카테고리 순번
     */
    var categoryIndex: Int = 0

    /**
     * 카테고리 엔티티
     */
    var ranking02ACategoryEntity: MRNK02ACategoryRankEntity? = null

    var enableStickyItem = true

    override fun getItemGroupId(): Int {
        // While sticky is enabled, the group follows the module id, so modulId 7 gives 7. Setting
        // enableStickyItem to false, or missing base info or id, gives -1.
        return if(enableStickyItem) {moduleBaseInfo?.modulId ?: -1} else -1
    }
}
