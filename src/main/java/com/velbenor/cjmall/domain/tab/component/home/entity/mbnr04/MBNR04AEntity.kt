/*
 * Rolling and scroll banner module; its type is the base info's code, or the MBNR04A constant when
 * that is null.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 롤링배너 & 스크롤배너 모델
 */
class MBNR04AEntity : ModuleEntity<MBNR04AContentEntity>() {

    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR04A.tpCd
    }
}
