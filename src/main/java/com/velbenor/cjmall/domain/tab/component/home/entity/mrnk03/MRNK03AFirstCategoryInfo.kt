/*
 * Describes a first-level category with its id, name and optional second-level list; ad type and
 * inventory id default to null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

data class MRNK03AFirstCategoryInfo(
    val srttbId: String?,
    val srttbNm: String?,
    val subSortList: List<MRNK03ASecondCategoryInfo>?,
    val adTpCd: String? = null,
    val inventoryId :String? = null
)
