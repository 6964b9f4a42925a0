package com.velbenor.cjmall.leftmenu.model

/**
 * 관심있는 카테고리 리스트 아이템
 *
 */
data class LeftMenuInterestedCategoryItem(
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryLinkUrl: String? = null,
)
