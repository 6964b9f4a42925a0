package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * Description : 랭킹 추천 모듈 MREC03 Entity
 *
 *
 */
open class MREC03Entity : ModuleEntity<MREC03ContentEntity>() {

    /**
     * Returns an empty code; each MREC03A subclass overrides this with its own type code.
     */
    override fun getModuleType(): String? = ""
}
