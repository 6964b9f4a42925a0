/*
 * Carries the request inputs for fetching MRNK02A items, and meets RequiredParameter through
 * userAgent.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MRNK02AItemParam(
    override val userAgent : String,
    val ctgId : String,
    val isEmp : Boolean,
    val employeeDiscountRate : String,
    val rankTpCd : String,
    val size : String,
    val pmType: String = moblie,
    val moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
) : RequiredParameter {
    companion object {
        val pc = "PC"
        val moblie = "MOBILE"
    }

}
