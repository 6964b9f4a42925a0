/*
 * Module model that holds base info, a mutable content list and playback state, and reports its id
 * and type from that base info.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBNI01Entity : ModuleModel {
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contentList: MutableList<MBNI01ContentEntity>? = null

    // 시작위치
    var startIndex = 0

    var isPlaying = true

    override fun getDpModuleId(): String? {
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Falls back to the MBNI01 type code when the base info or its type code is null.
     */
    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNI01.tpCd
    }
}
