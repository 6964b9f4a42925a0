/*
 * Module entity for MBNR05E banners, keeping a current slide index and an auto-swipe flag beside
 * the inherited content.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

class MBNR05EEntity : ModuleEntity<MBNR05EContentsEntity>() {

    // 현재 인덱스
    var itemIndex = -1

    // 배너 자동재생 상태
    var isAutoSwiping: Boolean = true

    /**
     * Uses the MBNR05E constant only when base info or its code is null.
     */
    override fun getModuleType(): String = moduleBaseInfo?.modulTpCd
        ?: ModuleTypeConstants.MODULE_TYPE_MBNR05E.tpCd
}
