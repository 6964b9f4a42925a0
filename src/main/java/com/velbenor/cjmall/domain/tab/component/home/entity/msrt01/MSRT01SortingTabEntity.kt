/*
 * Models the MSRT01 sorting tab module over MSRT01 content items and tracks the selected sorting
 * tab, starting at index zero. Its display id and MSRT01 id both come from the inherited base info
 * and are null when that info or its id is absent.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MSRT01SortingTabEntity : ModuleEntity<MSRT01ContentEntity>() , MSRT01ModuleModel {

    /**
     * 현재 선택된 Sorting Tab 인덱스
     * default : 0
     */
    var selectedSortingTabIndex: Int = 0

    override fun getDpModuleId(): String?
        {
            return try {
                this.moduleBaseInfo?.modulId?.toString()
            } catch (exception: Exception) {
                null
            }
        }

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MSRT01A_SORTING_TAB.tpCd

    override val MSRT01ModuleId: Int?
        get() = this.moduleBaseInfo?.modulId
}
