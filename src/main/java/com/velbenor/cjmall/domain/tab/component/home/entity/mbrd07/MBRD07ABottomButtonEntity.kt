/*
 * Bottom button row of the MBRD07A calendar that keeps the search day and selected category
 * position next to the button text and landing URL it passes up to CommonBottomButtonEntity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity

class MBRD07ABottomButtonEntity(
    var searchDay: String?,
    var selectedCategoryPosition: Int,
    buttonText: String,
    landingUrl: String
) : CommonBottomButtonEntity(buttonText, landingUrl), MBRD07AModule {

    /**
     * Reports the shared common-button type, not an MBRD07A-specific code.
     */
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_BUTTON.tpCd
    }

    override fun getModuleId(): Int? {
        return moduleBaseInfo?.modulId
    }
}
