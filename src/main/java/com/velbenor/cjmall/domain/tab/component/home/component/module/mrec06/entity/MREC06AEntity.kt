/*
 * Marks a module entity whose contents are VideoRecommendModuleContentsEntity items, the content
 * type from the mrec05 package. It reports its module type as the tpCd of MODULE_TYPE_MREC06A.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.VideoRecommendModuleContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MREC06AEntity : ModuleEntity<VideoRecommendModuleContentsEntity>(), ModuleModel {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MREC06A.tpCd
}
