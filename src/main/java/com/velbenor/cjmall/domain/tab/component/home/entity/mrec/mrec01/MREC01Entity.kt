/*
 * MREC01 module entity whose content list holds MREC01ContentItem values and whose type is the
 * MREC01 module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Description : MREC01 모듈 Entity
 *
 *
 */
class MREC01Entity : ModuleEntity<MREC01ContentItem>() {

    var isLoadData = false  // 데이터 로딩 여부


    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC01.tpCd
}
