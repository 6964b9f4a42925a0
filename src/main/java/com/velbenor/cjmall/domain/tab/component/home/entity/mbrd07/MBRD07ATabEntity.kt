/*
 * Holds the state of the MBRD07A calendar-tab module: an observable search day, an observable
 * selected position and a list of DateItem entries. The module id comes from moduleBaseInfo, and
 * the type code is the fixed calendar-tab constant.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.DateItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD07ATabEntity(
        var searchDay: MutableLiveData<String?>?,
        var selectedPosition: MutableLiveData<Int?>? = MutableLiveData(0),
        val scheDataListTuple: List<DateItem>?
) : ModuleEntity<MBRD07AContent>(), MBRD07AModule {
    override fun getModuleId(): Int? {
        // Null whenever moduleBaseInfo has not been set.
        return this.moduleBaseInfo?.modulId
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TAB.tpCd
    }

}
