/*
 * Module entity that holds MBRD10AContentsEntity items. It also implements ModuleModel and returns
 * the MBRD10A type code from ModuleTypeConstants.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd10

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBRD10AEntity : ModuleEntity<MBRD10AContentsEntity>(), ModuleModel
{
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD10A.tpCd
    }
}
