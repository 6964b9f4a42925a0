/*
 * Content item carrying an ad-mark flag and category rank lists, both read-only and starting null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MRNK06A content item
 */
open class MRNK06AContentItemEntity : BaseContentListItem() {

    val adMarkYn: String? = null

    val categoryRankList: List<CategoryRankEntity>? = null
}
