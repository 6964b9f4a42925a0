/*
 * Describes a blank spacer module. Its bottom margin is read from moduleBaseInfo, and it falls
 * back to defaultValue when the margin is absent or the conversion throws.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 공통 Margin
 */
open class CommonBlankEntity : ModuleEntity<BaseContentListItem>() {

    var isAsync = false

    var defaultValue = 60

    companion object {
        const val COMMON_BLANK_24 = 24
    }

    val marginBottom: Int
        get() {
            return try {
                // This is computed on each read, so reassigning defaultValue later changes the
                // result whenever the base info has no margin.
                moduleBaseInfo?.marginBottom?.toInt() ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
}
