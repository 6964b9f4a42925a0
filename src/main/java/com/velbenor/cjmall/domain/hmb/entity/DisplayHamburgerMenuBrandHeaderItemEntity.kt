/*
 * Describes the header row of the brand list as a sticky sorting header item: the sticky mechanism
 * reads its group id, selected position and module type, the last being the text of brandType,
 * which starts as BRAND_LIST_HEADER.
 */
package com.velbenor.cjmall.domain.hmb.entity

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem

/**
 * 브랜드 목록 헤더 Entity
 */
class DisplayHamburgerMenuBrandHeaderItemEntity : HamburgerBrandModel, StickySortingHeaderItem {

    /* *********************************************************************************************
     * 2. Public Domain
     ********************************************************************************************* */
    var position: Int = 0
    var categoryList: ArrayList<DisplaySolsaDex>? = null
    var brandSortingType: BrandSortingType? = null
    /**
     * Starts at -1 until a group is assigned; getItemGroupId hands it back unchanged.
     */
    var groupId: Int = -1

    override fun getItemGroupId(): Int {
        return groupId
    }

    override fun getSelectedPosition(): Int {
        return position
    }

    override fun getStickyModuleType(): String {
        return brandType.toString()
    }

    /* *********************************************************************************************
     * 3. Interface, Extends Method
     ********************************************************************************************* */
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_HEADER

}
