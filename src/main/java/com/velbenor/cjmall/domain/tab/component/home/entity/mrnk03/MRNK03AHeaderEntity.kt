package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk03

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Header entity for MRNK03A tab modules.
 */
class MRNK03AHeaderEntity(
    val renewalDate: LiveData<String>,
    val filterMap: HashMap<String, MRNK03AFilterInfo>,
    private val activeFilter: MutableLiveData<Boolean>,
    val tabEntity: MRNK03ACategoryEntity,
    val requestApiStatus: LiveData<MRNK03ACategoryEntity.RequestApiStatus>
) : ModuleEntity<MRNK03AContentEntity>(), StickyItem {

    /**
     * 현재 활성화된 필터의 여부
     */
    fun getActiveFilterLiveData(): LiveData<Boolean> {
        // Exposed as read-only LiveData, so changes from here go through postActiveFilter.
        return activeFilter
    }

    /**
     * 현재 활성화된 필터의 여부를 변경한다.
     */
    fun postActiveFilter(active: Boolean) {
        // 값이 변경되었으면 갱신한다.
        // value 설정은 main thread에서만 가능하므로 postValue를 사용한다.
        if(activeFilter.value != active){
            // The comparison reads value, which does not yet reflect a post still pending. A call
            // repeated before delivery can post again.
            activeFilter.postValue(active)
        }
    }

    override fun getItemGroupId(): Int {
        // Falls back to -1 when base info or its module id is missing.
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK03A_HEADER.tpCd
    }
}
