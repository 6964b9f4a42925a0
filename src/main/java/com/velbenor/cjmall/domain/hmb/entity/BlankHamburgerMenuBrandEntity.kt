package com.velbenor.cjmall.domain.hmb.entity

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.hmb.constants.HamburgerConstants

/**
 * 햄버거메뉴 API 데이터 >
 * 화면 표기를 위해 Blank 처리된 브랜드 리스트
 */
open class BlankHamburgerMenuBrandEntity : HamburgerBrandModel, StickyItem {

    /**
     * Starts at BLANK_SPACE (24) and is a var, so each blank row can set its own height.
     */
    var height: Int = HamburgerConstants.BLANK_SPACE

    /*
    Sticky Header 그룹 ID
     */
    var groupId: Int = -1

    /**
     * Sticky header grouping reads groupId, which stays -1 until a group is set.
     */
    override fun getItemGroupId(): Int
        = groupId

    override var brandType : HamburgerMenuType = HamburgerMenuType.BRAND_LIST_BLANK
}
