/*
 * Open base module over MBNR07ContentEntity items; it reports an empty type code unless a subclass
 * overrides it.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

open class MBNR07Entity : ModuleEntity<MBNR07ContentEntity>() {

    override fun getModuleType(): String {
        return ""
    }
}
