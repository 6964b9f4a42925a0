/*
 * Module model holding optional base info and an optional list of MJSP01ContentEntity items; it
 * reports a fixed type code and takes its id from the base info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MJSP01ModuleEntity : ModuleModel {
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contentList: ArrayList<MJSP01ContentEntity>? = null

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MJSP01A.tpCd

    override fun getDpModuleId(): String?
        {
            // Gives null when the base info or its modulId is missing, and catches any exception
            // from the conversion, also returning null.
            return try {
                moduleBaseInfo?.modulId?.toString()
            } catch (e: Exception) {
                null
            }
        }
}
