/*
 * Holds MRNK11AAsyncContentsEntity items as a home module model that reports the MRNK11A type
 * code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 홈 - MRNK11A 비동기 엔티티
 */
class MRNK11AAsyncEntity : ModuleEntity<MRNK11AAsyncContentsEntity>(), ModuleModel {
    /**
     * Returns the same code as MRNK11AEntity, so both modules share one type.
     */
    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A.getTpCd();
    }
}
