package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Content entity for MRNK03A header/category modules.
 */
class MRNK03AContentEntity(
    val dispCnt: String?,
    val rankTpCd: String?,
    var srttbList: List<MRNK03AFirstCategoryInfo>?,
    val filterInfo: List<MRNK03AFilterInfo>?
) : BaseContentListItem()
