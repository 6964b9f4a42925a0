/*
 * Error row of the MBRD07A calendar that has a fixed error type code and an optional refresh
 * callback.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD07AErrorEntity : ModuleEntity<MBRD07AContent>() , MBRD07AModule {

    /**
     * Null until a caller assigns it, so callers must check it before invoking.
     */
    var onRefreshClicked: (() -> Unit)? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_ERROR.tpCd
    }

    override fun getModuleId(): Int? {
        return moduleBaseInfo?.modulId
    }

}
