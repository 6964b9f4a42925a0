/*
 * Module entity for the common-title module type, with its module id exposed as text.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.title

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Suppress("LeakingThis")
open class CommonTitleEntity : ModuleEntity<BaseContentListItem?>() {

    override fun getDpModuleId(): String? {
        // Returns modulId as a string, or null when moduleBaseInfo or modulId is null; any
        // exception is printed and also gives null.
        try {
            return moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_TITLE.tpCd
    }
}
