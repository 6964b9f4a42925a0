/*
 * MREC02 module entity whose content list holds MREC02ContentItem values and whose type is the
 * MREC02 module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Description : MREC02 모듈 Entity
 *
 *
 */
class MREC02Entity : ModuleEntity<MREC02ContentItem>() {

    var isLoadData: Boolean = false

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC02.tpCd
}
