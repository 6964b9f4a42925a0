/*
 * Marks a loading placeholder for a given page of the shorts module. It looks up the module id the
 * same way the page items do, but reports its own loading module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

data class MVOD04APageLoadingEntity(
    var moduleBaseInfo: ModuleBaseInfoEntity?,
    var page: Int
): ModuleModel {

    override fun getDpModuleId(): String? {
        return try {
            // Both the base info and its modulId may be null, and either one gives a null id.
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getModuleType(): String? = ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_LOADING.tpCd

}
