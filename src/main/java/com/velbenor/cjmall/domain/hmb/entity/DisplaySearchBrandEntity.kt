package com.velbenor.cjmall.domain.hmb.entity

/**
 * 브랜드 검색창 Entity
 */
data class DisplaySearchBrandEntity(
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_SEARCH) :
    HamburgerBrandModel
