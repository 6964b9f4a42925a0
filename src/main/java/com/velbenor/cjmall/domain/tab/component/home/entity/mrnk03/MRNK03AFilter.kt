/*
 * Holds one selectable filter option: its id and its display name.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

data class MRNK03AFilter(
    val filterId: String?,
    val filterNm: String?
)
