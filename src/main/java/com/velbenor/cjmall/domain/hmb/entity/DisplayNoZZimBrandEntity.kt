package com.velbenor.cjmall.domain.hmb.entity

/**
 * 찜한 브랜드가 없을 경우 표시되는 엔티티
 */
data class DisplayNoZZimBrandEntity(
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_LIST_NO_ZZIM,
    var brandUrl: String? = null) :
    HamburgerBrandModel
