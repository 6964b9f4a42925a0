/*
 * Sticky sorting-header module entity that tracks the selected content position twice: as a plain
 * field for direct reads and as LiveData for observers. setSelectedPosition updates both, and
 * because it uses postValue, observers get the change later on the main thread. The group id is
 * the module id only when there is more than one content entry; otherwise it is -1.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl04

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MDPL04AEntity : ModuleEntity<MDPL04AContentEntity>(), StickySortingHeaderItem {

    private val _selectedPosition = MutableLiveData<Int>()

    private var selectedPosition = 0

    private var isResponseAPI = false

    override fun getItemGroupId(): Int {
         return if (isAvailableContentSize()) {
            moduleBaseInfo?.modulId ?: -1
        } else {
            -1
        }
    }

    override fun getStickyModuleType(): String = moduleType

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd

    override fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        _selectedPosition.postValue(position)
    }

    fun isAvailableContentSize(): Boolean {
        // Elvis binds tighter than the comparison, so a null list counts as size 0; a null, empty
        // or single-item list gives false.
        return contentList?.size ?: 0 > 1
    }

    fun isResponseAPI(): Boolean {
        return isResponseAPI
    }

    fun setResponseAPI(isResponseAPI: Boolean) {
        this.isResponseAPI = isResponseAPI
    }

    fun getSelectedPositionLiveData(): LiveData<Int> {
        return _selectedPosition
    }
}
