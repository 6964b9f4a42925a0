/*
 * Module holding MVOD09AContentEntity items plus mutable start-index and playing state.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod09

import androidx.annotation.Keep
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

@Keep
class MVOD09Entity: ModuleEntity<MVOD09AContentEntity>() {
    /**
     * Starts at 0, and can be changed later.
     */
    var startIndex: Int = 0
    /**
     * Defaults to true.
     */
    var isPlaying = true

    /**
     * Falls back to the MVOD09A constant's code when none is given.
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MVOD09A.tpCd
    }
}
