/*
 * Describes one filter type with its title and options, plus a mutable selected position that
 * starts at zero.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

data class MRNK03AFilterInfo(
    val filterTpCd: String?,
    val filterTitle :String?,
    var selectedPosition : Int = 0,
    val filterList: List<MRNK03AFilter>?
)
