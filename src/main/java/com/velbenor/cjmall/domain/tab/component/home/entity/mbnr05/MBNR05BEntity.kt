/*
 * Image and video gallery banner module typed by its base info code, or the MBNR05B constant if
 * null, with a mutable start index and playing flag.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 이미지 갤러리배너 & 비디오 갤러리 배너 모델
 */
class MBNR05BEntity : ModuleEntity<MBNR05BContentEntity>() {

    var startIndex: Int = 0
    var isPlaying: Boolean = true

    override fun getModuleType(): String {
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR05B.tpCd
    }
}
