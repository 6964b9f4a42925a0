/*
 * Holds the second ranking module's category tab list and the selected position. It has no API
 * status reporting, unlike the MRNK04 list entity.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

open class MRNK05CategoryListEntity: ModuleModel {

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK05_TAB.tpCd

    override fun getDpModuleId(): String? = moduleBaseInfo?.modulId?.toString()
    var moduleBaseInfo: ModuleBaseInfoEntity? = null

    var contsId: String? = null
    var categoryRankList: List<SortingTabContent>? = null
    var selectedPosition: Int = 0
    /**
     * A selectedPosition outside categoryRankList throws here. The result is null only when the
     * list is null.
     */
    val selectedCategory: SortingTabContent? get() = categoryRankList?.get(selectedPosition)
    var isAPILoad: Boolean = false
}
