/*
 * Marks the blank space under an MREC01 recommendation module, reporting the bottom-blank module
 * type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

/**
 * Description : 추천 모듈 하단 여백 블랭크 Entity
 *
 *
 */
class MREC01BlankEntity : CommonBlankEntity() {
    /**
     * Null by default; this class never reads it.
     */
    var recomTpCd: String? = null

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC01_BOTTOM_BLANK.tpCd
}
