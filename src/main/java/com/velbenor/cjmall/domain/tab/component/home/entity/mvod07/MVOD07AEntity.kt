/*
 * Marks a home module whose content items are CurationEntity objects, and reports its type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod07

import androidx.annotation.Keep
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Keep
class MVOD07AEntity: ModuleEntity<CurationEntity>() {
    /**
     * If moduleBaseInfo or its modulTpCd is null, this falls back to the MVOD07A constant's code.
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD07A.tpCd
    }
}
