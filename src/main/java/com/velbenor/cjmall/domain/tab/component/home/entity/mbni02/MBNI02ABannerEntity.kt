/*
 * Module model wrapping a single content entry, whose reported type depends on whether that
 * content carries shorts info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBNI02ABannerEntity : ModuleModel {
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    var content: MBNI02ContentEntity? = null

    override fun getDpModuleId(): String? {
        return moduleBaseInfoEntity?.modulId?.toString()
    }

    override fun getModuleType(): String {
        // A null content or null shorts info gives the plain banner type; otherwise the type is
        // the video banner type.
        return if (content?.shortsInfo == null) {
            ModuleTypeConstants.MODULE_TYPE_MBNI02_BANNER.tpCd
        } else {
            ModuleTypeConstants.MODULE_TYPE_MBNI02_VIDEO_BANNER.tpCd
        }
    }
}
