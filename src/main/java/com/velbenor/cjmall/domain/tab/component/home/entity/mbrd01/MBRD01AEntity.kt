/*
 * Home module entity whose content items are MBRD01ContentListItem.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD01AEntity  : ModuleEntity<MBRD01ContentListItem>() {

    override fun getModuleType(): String {
        // Same fallback as other module entities: moduleBaseInfo's code if available, otherwise
        // MBRD01A.
        return moduleBaseInfo?.modulTpCd
            ?: ModuleTypeConstants.MODULE_TYPE_MBRD01A.tpCd
    }
}
