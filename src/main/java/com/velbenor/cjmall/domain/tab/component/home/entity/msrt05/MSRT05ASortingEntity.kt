/*
 * Sticky category header module that tracks the selected tab. setSelectedIndex moves the
 * selectedTab flag between items and posts the new index and that item's contsId to LiveData.
 * getSelectedPosition reads the index back.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.ralnomex.ecomm.common.sticky.item.StickySortingHeaderItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MSRT05__A
 * 상단 sticky 카테고리 정보 모델
 */
class MSRT05ASortingEntity(
    private val selectedIndex: MutableLiveData<Int> = MutableLiveData(),
    private val selectedCategory: MutableLiveData<String>, var scrollAnimation: Boolean = true,
    val recyclerViewPool: RecyclerView.RecycledViewPool
) : ModuleEntity<MSRT05ASortingContentItem>(), StickySortingHeaderItem {

    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT05A_SORTING.tpCd
    }

    fun getSelectedIndexLiveData(): LiveData<Int> {
        return selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        // With no index yet, -1 makes getOrNull return null, so nothing is cleared.
        contentList?.getOrNull(selectedIndex.value ?: -1)?.selectedTab = false
        contentList?.getOrNull(index)?.selectedTab = true
        // postValue applies the value later on the main thread, so reading it right after this
        // call may still give the old index.
        selectedIndex.postValue(index)
        setSelectedCategory(index)
    }

    private fun setSelectedCategory(index: Int) {
        // An out-of-range index or a null contsId posts nothing.
        contentList?.getOrNull(index)?.contsId?.let {
            selectedCategory.postValue(it)
        }
    }

    override fun getStickyModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT05A_STICKY_SORTING.tpCd
    }

    /**
     * Returns 0 until an index has been set.
     */
    override fun getSelectedPosition(): Int {
        return selectedIndex.value ?: 0
    }
}
