/*
 * Loading placeholder for the MREC02 area; it reuses the RecommendEntity interface from the MREC01
 * package, so loading entities of both modules can be handled through one typeCode property.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBlankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.RecommendEntity

/**
 * Description : MREC02 로딩 시 로딩용 뷰를 위한 엔티티
 *
 *
 */
class MREC02LoadingEntity : CommonBlankEntity(), RecommendEntity {

    var recomTpCd: String? = null

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC02_LOADING.tpCd

    override val typeCode: String?
        get() = recomTpCd
}
