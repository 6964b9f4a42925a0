/*
 * Home module entity whose content items are MVOD10AContentsEntity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MVOD10AEntity : ModuleEntity<MVOD10AContentsEntity>(), ModuleModel {

    /**
     * The type code is always the fixed MVOD10A constant; moduleBaseInfo is not consulted, unlike
     * MVOD01AEntity.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD10A.tpCd
    }
}
