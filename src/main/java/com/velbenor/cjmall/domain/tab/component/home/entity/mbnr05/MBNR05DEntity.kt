/*
 * A banner module over MBNR05D content items that also keeps mutable play, start-index and
 * scroll-animation state.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR05DEntity : ModuleEntity<MBNR05DContentsEntity>() {
    var isPlaying: Boolean = true
    var startIndex: Int = 0
    var didScrollAnimation: Boolean = true

    /**
     * Uses the base info's type code when it is present, and otherwise falls back to the MBNR05D
     * constant.
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR05D.tpCd
    }
}
