/*
 * Reuses RankItemListEntity unchanged, except that its module type is the MREC01 tab code instead
 * of an empty string.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemListEntity

class MREC01RecentItemListEntity : RankItemListEntity() {

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MREC01_TAB.tpCd
}
