/*
 * Date header row of the MBRD07A calendar that carries only a nullable dtmString. It reports a
 * fixed calendar-dtm type code and the module id from moduleBaseInfo, or null when that is absent.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD07ABroadcastDtmEntity(
    val dtmString:String?
) : ModuleEntity<MBRD07AContent>() , MBRD07AModule{
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_DTM.tpCd
    }

    override fun getModuleId(): Int? {
        return moduleBaseInfo?.modulId
    }

}
