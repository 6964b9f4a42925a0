package com.velbenor.cjmall.leftmenu.model

import com.velbenor.common.model.BaseModel

/**
 * 관심있는 카테고리 가져올 때 사용하는 모델
 *
 */
data class ContainLeftMenuInterestedCategoryModel(
    val result: LeftMenuInterestedCategoryModel?,
) : BaseModel()
