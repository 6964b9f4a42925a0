/*
 * Title row of the MBRD07A calendar that exposes the search day and selected category as LiveData,
 * so observers see changes. It reports a fixed calendar-title type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD07AEntity(
    var searchDay: MutableLiveData<String?>? = MutableLiveData(null ),
    var selectedCategoryPosition : MutableLiveData<Int> = MutableLiveData(0),
    var isRequested : Boolean = false
) : ModuleEntity<MBRD07AContent>(), MBRD07AModule {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TITLE.tpCd
    }

    override fun getModuleId(): Int? {
        return moduleBaseInfo?.modulId
    }

}
