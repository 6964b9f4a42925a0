/*
 * Open base for MBRD08 module entities; its empty type code is replaced by subclasses such as
 * MBRD08AEntity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

open class MBRD08Entity :ModuleEntity<MBRD08ContentEntity>() {
    override fun getModuleType(): String {
        return ""
    }
}
