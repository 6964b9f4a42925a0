/*
 * Marks the MREC05A home module, whose contents are VideoRecommendModuleContentsEntity, and
 * reports its module type as the MODULE_TYPE_MREC05A type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MREC05AEntity: ModuleEntity<VideoRecommendModuleContentsEntity>(), ModuleModel {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MREC05A.tpCd
}
