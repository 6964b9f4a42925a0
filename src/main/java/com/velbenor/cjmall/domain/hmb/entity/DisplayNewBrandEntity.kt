package com.velbenor.cjmall.domain.hmb.entity

import java.util.ArrayList

/**
 * New 브랜드
 */
data class DisplayNewBrandEntity (
    override var brandType: HamburgerMenuType,
    var newBrandList: ArrayList<HamburgerNewBrand>? = null,
    var paginationCurrentIndex: Int = -1) :
    HamburgerBrandModel {
    }
