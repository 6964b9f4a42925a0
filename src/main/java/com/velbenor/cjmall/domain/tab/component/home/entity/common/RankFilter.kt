/*
 * Describes one rank filter with its ID, name, flags and type. The view type defaults to TOGGLE.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

data class RankFilter(
    var filterTitle: String? = null,
    val filterId: String? = null,
    val filterNm: String? = null,
    val filterFlagList: List<FilterFlag>? = null,
    var filterTpCd: String? = null,
    var filterViewType: RankFilterInfo.RankFilterType = RankFilterInfo.RankFilterType.TOGGLE,
)
