package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Content entity for MRNK03A category list.
 */
class MRNK03ACategoryContentEntity(
    val rankTpCd: String?,
    val srttbList: List<MRNK03AFirstCategoryInfo>
) : BaseContentListItem()
