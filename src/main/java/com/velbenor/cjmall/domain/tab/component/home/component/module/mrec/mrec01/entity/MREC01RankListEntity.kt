/*
 * Marks a ranked item as MREC01 content: it inherits every field from RankItemEntity, is also a
 * ModuleModel, and reports the MREC01 content type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemEntity

/**
 * MREC01 랭킹 아이템
 */
class MREC01RankListEntity : RankItemEntity(), ModuleModel {

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MREC01_CONTENT.tpCd
}
