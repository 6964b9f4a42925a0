/*
 * Extends the shared rank item list with an isEmpty flag for the MREC02 tab module, and reports
 * MODULE_TYPE_MREC02_TAB's code as its module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemListEntity

class MREC02RecentItemListEntity : RankItemListEntity() {

    /**
     * 최근 본 상품이 비어있는 케이스인지 여부
     */
    var isEmpty: Boolean = false

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC02_TAB.tpCd
    }
}
