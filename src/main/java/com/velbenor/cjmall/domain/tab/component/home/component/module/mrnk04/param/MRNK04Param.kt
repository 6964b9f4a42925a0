/*
 * Holds the inputs for the MRNK04 item request and fulfils both the RequiredParameter and
 * DiskCacheParam contracts.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MRNK04Param(
    override val userAgent: String,
    override var apiGroupId: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val srttbId: String,
    val srttbNm: String,
    val dpSeq: String,
    val contsId: String,
    val pmType: String
) : RequiredParameter, DiskCacheParam
