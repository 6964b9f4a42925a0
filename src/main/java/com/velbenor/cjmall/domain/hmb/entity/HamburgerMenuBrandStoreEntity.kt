/*
 * An offline store row for the brand list that adds to the store fields a type defaulting to
 * BRAND_LIST_STORE_ITEM, a consonant and a group id.
 */
package com.velbenor.cjmall.domain.hmb.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem

/**
 * 오프라인 브랜드 도메인
 */
class HamburgerMenuBrandStoreEntity : HamburgerMenuStoreBasic(), HamburgerBrandModel, StickyItem,
    DisplayBrandListSortingInfo {
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_STORE_ITEM
    override var categoryIndex = 0
    var consonant: String? = null
    /**
     * Returned by getItemGroupId; -1 until assigned.
     */
    var groupId: Int = -1

    override fun getItemGroupId(): Int {
        return groupId
    }
}
