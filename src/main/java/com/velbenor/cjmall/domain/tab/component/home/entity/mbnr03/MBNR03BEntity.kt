/*
 * Holds one MBNR03B module's nullable card list and an in-flight request flag, and reports its
 * module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * MBNR03B Module data 객체
 */
class MBNR03BEntity : ModuleEntity<MBNR03BContentEntity>() {

    /**
     * 배너 아이템
     */
    var cardImageList: List<MBNR03BContentEntity>? = null

    /**
     * 통신 진행중인지 체크
     */
    var isRequest: Boolean = false

    override fun getModuleType(): String {
        // Uses the MBNR03B constant's type code whenever moduleBaseInfo or its modulTpCd is null.
        return moduleBaseInfo?.modulTpCd ?: ModuleTypeConstants.MODULE_TYPE_MBNR03B.tpCd
    }

}
