package com.velbenor.cjmall.domain.hmb.entity

/**
 * 2depth 카테고리 모델
 *
 * - BaseSolsaDex 상속
 * - HamburgerTwoDepthCategoryModel 인터페이스 구현
 */
data class DisplayHmbCategoryTwoDepth(
        var parentCateId: String?,
        var parentPosition: Int,
        var parentCateNm: String?,
        var viewHeight: Int? = null,
        override var categoryType: HamburgerTwoDepthCategoryType
) : BaseSolsaDex(), HamburgerTwoDepthCategoryModel
