/*
 * Loading placeholder for the MREC01 area: a blank entity that also implements RecommendEntity, so
 * its recommendation type code can be read through typeCode.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity

/**
 * Description : 추천영역 로딩시 Entity
 *
 *
 */
class MREC01LoadingEntity : CommonBlankEntity(), RecommendEntity {

    var recomTpCd: String? = null

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC01_LOADING.tpCd

    override val typeCode: String?
        get() = recomTpCd
}
