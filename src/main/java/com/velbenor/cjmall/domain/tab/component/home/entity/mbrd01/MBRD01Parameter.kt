package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * Immutable data class of the eleven inputs for an MBRD01 request; equality and copy cover every
 * field. Only pgmCd may be null, and userAgent fulfils RequiredParameter. Its display fields share
 * names with MBRD01ContentListItem's.
 */
data class MBRD01Parameter(
    override val userAgent: String,
    val contentsId: String,
    val cjEmpYn: Boolean,
    val employeeDiscountRate: String,
    val pmType: String,
    val pgmTpCd: String,
    val bgDispYn: String,
    val btnType: String,
    val bdItemDispYn: String,
    val pgmCd: String?,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity
) : RequiredParameter
