/*
 * Nullable data holder for a deal plan with three strings and an item list, each defaulting to
 * null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MDPL02ADealPlanEntity(
    val slStrDtm: String? = null,
    val slEndDtm: String? = null,
    val nightYn: String? = null,
    val itemInfoList: ArrayList<ItemInfoEntity>? = null
)
