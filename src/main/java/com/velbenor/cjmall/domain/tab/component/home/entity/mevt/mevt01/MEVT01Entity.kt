/*
 * A sorting-tab header module that holds per-tab event lists and the selected tab position. The
 * selection is kept twice: a plain field that getSelectedPosition reads at once, and LiveData that
 * observers receive later.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT01Entity: ModuleEntity<MEVT01ContentEntity>(), StickySortingHeaderItem {
    private var _selectedPosition: Int = 0
    private val selectedPositionMutable = MutableLiveData<Int>()

    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    /**
     * Returns the first tab whose code equals tabCd, or null when contentList is null or no tab
     * matches.
     */
    fun getItemList(tabCd: String): List<EventInfo>? {
        return contentList?.firstOrNull { it.srttbFavrGbCd == tabCd }?.eventInfoList
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT01A_SORTING_TAB.tpCd
    }

    override fun getSelectedPosition(): Int {
        return _selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        _selectedPosition = position
        // postValue delivers on the main thread later, so observers may see only the last of
        // several quick updates, while the field changes at once.
        selectedPositionMutable.postValue(position)
    }

    fun getSelectedPositionLiveData():LiveData<Int> {
        return selectedPositionMutable
    }

    override fun getStickyModuleType(): String {
        return getModuleType()
    }
}
