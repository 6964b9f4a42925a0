package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.dto

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 랭킹 검색어 리스트 DTO
 */
data class MRNKAsyncSearchDto(
        var recomId : String? = null,
        var dataSource : String? = null,
        var recomTitle1 : String? = null,
        var recomTitle2 : String? = null,
        var recomType : String? = null,
        var tooltipUseYn : String? = null,
        var tooltipContents : String? = null,
        var items : List<MRNKAsyncSearchItemDto>? = null
) : BaseContentListItem()
