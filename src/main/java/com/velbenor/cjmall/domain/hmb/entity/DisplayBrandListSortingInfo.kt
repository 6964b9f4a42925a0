package com.velbenor.cjmall.domain.hmb.entity

/**
 * 햄버거메뉴
 *
 * 브랜드 정렬에 필요된 Item Model을 설계하는 Interface
 */

interface DisplayBrandListSortingInfo {
    /**
     * Shared by category headers and blank rows so that both can be ordered by category position.
     */
    var categoryIndex:Int
}
