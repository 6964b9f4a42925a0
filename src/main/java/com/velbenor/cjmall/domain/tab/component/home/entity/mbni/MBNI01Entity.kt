/*
 * Module model for the single-image banner module, holding its content list, base info, a start
 * index and a playback flag that starts true. Both the module id and the module type are read from
 * moduleBaseInfo.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBNI01Entity: ModuleModel{

    /**
     *  컨텐츠 리스트
     */
    var contentList: List<MBNI01ContentEntity>? = null

    /**
     *  모듈 기본정보
     */
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var startIndex: Int = 0


    /**
     * VOD 재생중 여부
     */
    var isPlaying = true


    /**
     *  모듈 아이디
     */
    override fun getDpModuleId(): String? {
        // A missing moduleBaseInfo or modulId gives null, and any exception from the conversion
        // also ends as null.
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * 모듈 타입코드
     */
    override fun getModuleType(): String? {
        // Falls back to the MBNI01 constant code when the base info or its type code is null.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNI01.tpCd
    }
}
