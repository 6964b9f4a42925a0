/*
 * A brand list title row with a title name, link, content size and group id, not built on the
 * brand or store base classes.
 */
package com.velbenor.cjmall.domain.hmb.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem

class HamburgerMenuBrandTitleItemEntity : HamburgerBrandModel, StickyItem, DisplayBrandListSortingInfo {
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_TITLE
    override var categoryIndex = 0
    var contentSize = 0
    var linkUrl: String? = null
    var titleNm: String? = null
    var groupId: Int = -1

    override fun getItemGroupId(): Int {
        return groupId
    }
}
