/*
 * Home module entity for MVOD01A banners that tracks whether the module is expanded.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MVOD01AEntity : ModuleEntity<MVOD01AContentEntity>() {
    var isExpanded: Boolean = false

    override fun getModuleType(): String {
        // Prefers the server's type code and uses the MVOD01A constant only when moduleBaseInfo or
        // its code is null.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD01A.tpCd
    }
}
