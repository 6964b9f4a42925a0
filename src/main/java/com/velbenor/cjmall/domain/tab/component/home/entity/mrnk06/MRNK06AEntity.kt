/*
 * Wraps a home tab module: its base info, a content item, and the flags isExistData and isAPILoad.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * Home tab에서 사용되는 MRNK06A entity
 */

class MRNK06AEntity : ModuleModel {

    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contentItem: MRNK06AContentItemEntity? = null

    var isExistData = false

    var isAPILoad = false

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK06A.tpCd
    }

    /**
     * Null when moduleBaseInfo or its modulId is null; otherwise the id as a string.
     */
    override fun getDpModuleId(): String? {
        return this.moduleBaseInfo?.modulId?.toString()
    }
}
