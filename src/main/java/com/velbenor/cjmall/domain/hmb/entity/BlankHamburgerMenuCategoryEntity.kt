package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴 API 데이터 >
 * 정렬에 필요된 데이터 전달 위해 브랜드 리스트에 필요된 요소 추가
 */
class BlankHamburgerMenuCategoryEntity : BlankHamburgerMenuBrandEntity(), DisplayBrandListSortingInfo {

    /**
     * Starts at 0 until a category index is assigned for sorting.
     */
    override var categoryIndex = 0
}
