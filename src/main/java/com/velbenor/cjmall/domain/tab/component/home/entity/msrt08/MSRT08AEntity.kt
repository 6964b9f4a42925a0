/*
 * Sticky header module for MSRT08A that uses its module id as group id, with -1 when missing, and
 * reports its header type as its sticky type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt08

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 모듈 엔티티
 */


class MSRT08AEntity : ModuleEntity<MSRT08AContentEntity>(), StickySortingHeaderItem {

    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT08A_HEADER.tpCd
    }

    /**
     * Each assignment stores the value and then posts it to the LiveData, so observers see it
     * later. The JVM getter is renamed so it does not clash with the getSelectedPosition override
     * below.
     */
    @get:JvmName("selectedPositionValue") var selectedPosition : Int = 0
        set(value) {
            field = value
            _selectedPosition.postValue(value)
        }
    override fun getSelectedPosition() = selectedPosition
    private val _selectedPosition = MutableLiveData<Int>()
    val selectedPositionLiveData: LiveData<Int>
        get() = _selectedPosition

    override fun getStickyModuleType(): String {
        return getModuleType()
    }

}
