/*
 * Holds MRNK11AContentsEntity items, each with an ad mark flag and a tag code, as a home module
 * model of the MRNK11A type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 홈 - MRNK11A 엔티티
 */
class MRNK11AEntity : ModuleEntity<MRNK11AContentsEntity>(), ModuleModel {
    /**
     * Shares this code with MRNK11AAsyncEntity.
     */
    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A.getTpCd();
    }
}
