/*
 * Inherits every field of MRNK01RecommendCategoryListEntity and changes only the module type it
 * reports, to the MRNK01 content code.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

/**
 * MRNK01RecommendContentEntity
 */
class MRNK01RecommendContentEntity : MRNK01RecommendCategoryListEntity() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK01_CONTENT.tpCd
    }
}
