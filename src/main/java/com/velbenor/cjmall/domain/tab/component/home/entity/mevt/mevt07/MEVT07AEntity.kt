/*
 * Binds the MEVT07A module type code to a module entity whose content list holds MEVT07ContentItem
 * rows.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 기획전 > 모듈별 정의 > MEVT07A
 */
class MEVT07AEntity: ModuleEntity<MEVT07ContentItem>(){
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT07A.tpCd
}
