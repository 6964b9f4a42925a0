/*
 * Blank spacer entity that always reports the MBRD01A bottom-blank type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

class MBRD01BlankEntity : CommonBlankEntity() {

    override fun getModuleType(): String {
        // Constant and ignores any moduleBaseInfo, unlike MBRD01AEntity.
        return ModuleTypeConstants.MODULE_TYPE_MBRD01A_BOTTOM_BLANK.tpCd
    }
}
