/*
 * Declares the MEVT06A home module entity, with a writable current-milliseconds LiveData, a
 * more-button flag, and an auto-swipe flag that defaults to true but may change later.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MEVT06AEntity(
    val currentMillisLiveData: MutableLiveData<Long>,
    val existMoreButton: Boolean,
    var isAutoSwipe: Boolean = true,
) : ModuleEntity<MEVT06AContentItem>() {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT06A.tpCd
    }
}
