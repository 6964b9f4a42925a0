package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * Description : MREC03A 모듈의 초기 데이터 렌더링을 위한 Entity
 *
 *
 */
class MREC03AInitialEntity : MREC03AEntity() {

    /**
     * Holds the same fields as MREC03AEntity; only the type code differs, and it marks the initial
     * rendering.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC03A_INITIAIL.tpCd
}
