/*
 * Top-level model of the module, pairing its content item with base module info and two load
 * flags.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MRNK04Entity: ModuleModel {
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK04A.tpCd

    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()
    var contentItem: MRNK04ContentItem? = null
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    /**
     * Both flags start false, and this class never changes them, so only callers set them.
     */
    var isAPILoad: Boolean = false
    var isExistData: Boolean = false
}
