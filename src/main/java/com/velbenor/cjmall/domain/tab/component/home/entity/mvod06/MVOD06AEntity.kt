/*
 * Marks a home module whose content items are BaseContentListItem, and reports its type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod06

import androidx.annotation.Keep
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Keep
class MVOD06AEntity : ModuleEntity<BaseContentListItem>() {
    /**
     * Returns the moduleBaseInfo type code when present, otherwise the MVOD06A constant's code.
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD06A.tpCd
    }
}
