/*
 * Request parameter for MRNK01 that supplies RequiredParameter's userAgent and apiGroupId and adds
 * employee and module info; as a data class, its equality and hashCode cover all five fields,
 * including the mutable apiGroupId.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MRNK01Param(
        override val userAgent: String,
        override var apiGroupId: String?,

        // custom parameter
        val isEmployee: Boolean,
        val employeeDiscountRate: String,
        val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
) : RequiredParameter, DiskCacheParam
