/*
 * Holds the MRNK07 item list request inputs. It implements both RequiredParameter and
 * DiskCacheParam, so one value fits wherever either type is expected.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MRNK07ItemListParameter(
    override val userAgent: String,
    override var apiGroupId: String?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val ctgId: String,
    val srttbNm: String,
    val dpSeq: String,
    val contsId: String,
    val pmType: String,
) : RequiredParameter, DiskCacheParam
