/*
 * Ranking module entity whose content items are MRNK01ContentItem. It reports the MRNK01 module
 * type code and carries two mutable flags, API loaded and data present, which both start false.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 랭킹 모듈
 */
class MRNK01Entity : ModuleEntity<MRNK01ContentItem>() {

    /**
     * API 로드 여부
     */
    var isAPILoad : Boolean = false

    /**
     * 모듈에 데이터가 존재하는지 체크
     */
    var isExistData : Boolean = false

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK01.tpCd
    }

}
