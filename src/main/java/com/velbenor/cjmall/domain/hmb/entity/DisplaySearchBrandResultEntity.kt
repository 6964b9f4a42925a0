package com.velbenor.cjmall.domain.hmb.entity

/**
 * 브랜드 검색 결과 Entity
 */
class DisplaySearchBrandResultEntity :
    HamburgerMenuBrandBasic(), HamburgerBrandModel {

    var searchKeyword: String? = null // 리스트의 맨 위에서 보여줄 검색어
    /**
     * Starts as BRAND_SEARCH_RESULT_ITEM, since this class takes no constructor arguments.
     */
    override var brandType: HamburgerMenuType = HamburgerMenuType.BRAND_SEARCH_RESULT_ITEM
}
