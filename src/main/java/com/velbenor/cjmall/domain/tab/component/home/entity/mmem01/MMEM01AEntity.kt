/*
 * Module entity over MMEM01AContentEntity items that also carries an optional user benefit record
 * and reports the fixed MMEM01A type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mmem01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.entity.MMEM01AUserBenefitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MMEM01AEntity(


    var benefitInfo: MMEM01AUserBenefitEntity? = null

) : ModuleEntity<MMEM01AContentEntity>() {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MMEM01A.tpCd
}
