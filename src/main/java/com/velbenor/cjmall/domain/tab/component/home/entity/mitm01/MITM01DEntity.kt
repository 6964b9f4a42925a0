/*
 * Pairs an optional item with optional module info and a display sequence, exposing them as a
 * ModuleModel of type MITM01D.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * mitm01d
 */
data class MITM01DEntity(
    val itemInfoEntity: ItemInfoEntity?,
    val moduleInfoEntity: ModuleBaseInfoEntity?,
    val frontDpSeq: Int?
): ModuleModel {

    /**
     * Null when either moduleInfoEntity or its modulId is null, with no exception guard.
     */
    override fun getDpModuleId(): String? {
        return moduleInfoEntity?.modulId?.toString()
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01D.tpCd
    }
}
