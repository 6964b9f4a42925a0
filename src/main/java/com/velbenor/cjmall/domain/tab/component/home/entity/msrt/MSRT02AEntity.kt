/*
 * Models the MSRT02A tab module over MSRT02A content and keeps which sub-tab is selected, starting
 * at the first.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MSRT02AEntity : ModuleEntity<MSRT02AContentEntity>() {

    /**
     * 현재 선택된 탭 위치
     * default : 0
     */
    var selectedTabPosition: Int = 0

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB.tpCd
}
