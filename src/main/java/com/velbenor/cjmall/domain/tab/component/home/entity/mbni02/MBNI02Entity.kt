/*
 * Module model holding base info and a mutable list of content entries, and reporting its id and
 * type from that base info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBNI02Entity : ModuleModel {
    var moduleBaseInfo: ModuleBaseInfoEntity? = null
    var contentList: MutableList<MBNI02ContentEntity>? = null

    override fun getDpModuleId(): String? {
        return moduleBaseInfo?.modulId?.toString()
    }

    override fun getModuleType(): String {
        // Uses the base info's type code, or the MBNI02 code when either is null.
        return moduleBaseInfo?.modulTpCd
            ?: ModuleTypeConstants.MODULE_TYPE_MBNI02.tpCd
    }
}
