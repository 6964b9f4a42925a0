/*
 * Holds the MRNK06A request inputs; as a data class, parameters with equal field values compare
 * equal.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * Only apiGroupId may change after construction; it and the module info are the nullable fields.
 */
data class MRNK06AParam(
    override val userAgent: String,
    override var apiGroupId: String?,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val contsId: String,
    val ctgId: String,
    val ctgNm: String,
    val dpSeq: String,
    val pmType: String,
    val isEmployee: Boolean,
    val employeeDiscountRate: String
): RequiredParameter, DiskCacheParam
