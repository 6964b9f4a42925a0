/*
 * Makes inherited RankItemEntity data usable as a module model, unchanged, and reports the
 * MODULE_TYPE_MREC02_CONTENT code as its module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemEntity

class MREC02RankListEntity : RankItemEntity(), ModuleModel {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_CONTENT.tpCd
    }
}
