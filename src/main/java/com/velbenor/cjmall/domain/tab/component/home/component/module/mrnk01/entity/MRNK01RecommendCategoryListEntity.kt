/*
 * Module entity for the MRNK01 tab that carries a data source, a renewal date and per-category
 * rank lists, all null until set; it is open so a subclass can reuse these fields and report
 * another module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity
import java.util.ArrayList

/**
 * MRNK01RecommendCategoryListEntity
 */
open class MRNK01RecommendCategoryListEntity: ModuleEntity<BaseContentListItem>() {
    var dataSource: String? = null
    var renewalDate: String? = null
    var categoryRankList: ArrayList<MRNK01CategoryEntity>? = null

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK01_TAB.tpCd
    }


}
