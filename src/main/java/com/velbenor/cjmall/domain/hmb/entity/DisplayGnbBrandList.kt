package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * GNB 데이터
 */
data class DisplayGnbBrandList(
    override var brandType : HamburgerMenuType,
    var gnbBrandList : ArrayList<HamburgerGnbBrand>? = null
) : HamburgerBrandModel
