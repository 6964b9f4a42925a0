package com.velbenor.cjmall.leftmenu.model

import java.util.ArrayList

/**
 * 관심있는 카테고리 리스트
 *
 */
data class LeftMenuInterestedCategoryModel(
    val rankCode: String? = null,
    val cateList: ArrayList<LeftMenuInterestedCategoryItem>? = null,
)
