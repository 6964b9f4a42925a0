/*
 * A brand list row that extends the basic brand fields with a flag, like state and a group id. It
 * uses BRAND_LIST_ITEM as its default type.
 */
package com.velbenor.cjmall.domain.hmb.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem

open class HamburgerMenuBrandItemEntity : HamburgerMenuBrandBasic(), HamburgerBrandModel, StickyItem,
    DisplayBrandListSortingInfo {
    var brandFlag: HamburgerMenuBrandFlag? = null
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_ITEM
    override var categoryIndex = 0
    var isCallAnimation: Boolean? = null // 좋아요 애니메이션 처리가 필요한지 여부
    var isLike = false // 좋아요 on off 상태여부
    /**
     * Defaults to -1 and is returned by getItemGroupId unless it is set.
     */
    var groupId: Int = -1

    override fun getItemGroupId(): Int {
        return groupId
    }
}
