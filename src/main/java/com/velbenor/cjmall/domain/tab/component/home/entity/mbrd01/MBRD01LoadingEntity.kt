/*
 * Loading placeholder entity that always reports the MBRD01A loading type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

class MBRD01LoadingEntity : CommonBlankEntity() {

    /**
     * Stays null until a caller sets it.
     */
    var contsId: String? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A_LOADING.tpCd
    }
}
