/*
 * Holds the inputs for loading the MRNK10 module as one value, which also serves as both a
 * RequiredParameter and a DiskCacheParam.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param

import com.velbenor.cjmall.domain.common.entity.DiskCacheParam
import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10Entity

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, so instances
 * that differ in any field, such as filters or nextToken, are unequal. apiGroupId is the only var
 * and can be reassigned after construction.
 */
data class MRNK10Parameter(
    override val userAgent: String,
    override var apiGroupId: String?,
    val entity: MRNK10Entity? = null,
    val isEmployee: Boolean,
    val moduleBaseInfo: ModuleBaseInfoEntity,
    val homeTabId: String?,
    val tgtItemTpCd: String?,
    val srttbId: String?,
    val dispCnt: String? = null,
    val mgrpCtgIdList: List<String>?,

    val employeeDiscountRate: String? = null,

    val preview: String? = null,

    val searchDay: String? = null,

    val nextToken : String? = null,

    val srttbNm : String? = null,
    val dpSeq : String? = null,
    val dataSource: String? = null,

    val filters: Map<String, String> = emptyMap(),
    val dispRankStart: Int? = null,
) : RequiredParameter, DiskCacheParam
