/*
 * Wraps one MSRT01 content item with its module base info as a banner module. Both of its ids come
 * from the base info, and its type depends on whether shorts info is attached.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MSRT01ABannerEntity(
    var moduleBaseInfo: ModuleBaseInfoEntity,

    var contentEntity: MSRT01ContentEntity
) : ModuleModel, MSRT01ModuleModel {

    override fun getDpModuleId(): String?
        {
            return try {
                this.moduleBaseInfo.modulId?.toString()
            } catch (exception: Exception) {
                null
            }
        }

    override fun getModuleType(): String
        {
            // The plain banner code is the default; a content item carrying shorts info switches
            // it to the video banner code.
            var typeCd = ModuleTypeConstants.MODULE_TYPE_MSRT01A_BANNER.tpCd
            if (contentEntity.shortsInfo != null) {
                typeCd = ModuleTypeConstants.MODULE_TYPE_MSRT01A_BANNER_VIDEO.tpCd
            }

            return typeCd
        }

    override val MSRT01ModuleId: Int?
        get() {
            return moduleBaseInfo.modulId
        }
}
