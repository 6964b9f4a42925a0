/*
 * Module entity with MVOD02AContentEntity content that reports its module type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 쇼츠목록 Entity
 */
class MVOD02AEntity : ModuleEntity<MVOD02AContentEntity>() {
    /**
     * Prefers the base info's type code and falls back to the MVOD02A constant.
     */
    override fun getModuleType(): String
        = this.moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD02A.tpCd
}
