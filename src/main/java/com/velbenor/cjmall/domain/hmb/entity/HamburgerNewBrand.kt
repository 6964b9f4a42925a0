/*
 * Image and link data for a new brand entry; brandType has no default, and only it and
 * dpFrontIndex can change after construction.
 */
package com.velbenor.cjmall.domain.hmb.entity

data class HamburgerNewBrand(
    val imgUrl: String? = null,
    val linkUrl: String? = null,
    val linkVal: String? = null,
    val linkTpCd: String? = null,
    val linkMatrNm: String? = null,
    val dpSeq: String? = null,
    var dpFrontIndex: String? = null,
    override var brandType: HamburgerMenuType
) : HamburgerBrandModel
