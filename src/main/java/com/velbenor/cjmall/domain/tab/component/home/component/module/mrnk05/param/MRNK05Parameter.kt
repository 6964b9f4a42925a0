/*
 * Carries the request inputs for the MRNK05 module and fulfils the shared required-parameter and
 * disk-cache contracts.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * As a data class, equality and hashCode span all twelve properties, so reassigning the mutable
 * apiGroupId changes both.
 */
data class MRNK05Parameter(
    override val userAgent: String,
    override var apiGroupId: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val srttbSubTit: String,
    val tooltipCnts: String,
    val srttbId: String,
    val srttbNm: String,
    val dpSeq: String,
    val contsId: String,
    val pmType: String
): RequiredParameter, DiskCacheParam
