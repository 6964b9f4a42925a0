/*
 * Holds one product of a MITM01A home tab module together with its module info and display
 * sequence, and exposes them through ModuleModel as a module type code and a module id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mitm01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 홈탭 > 모듈코드(MITM01A) > 상품
 */
data class MITM01AProductEntity (
        val itemInfoEntity: ItemInfoEntity,
        val moduleInfoEntity: ModuleBaseInfoEntity,
        val frontDpSeq: Int,
        var isLastModulePart: Boolean = false
) : ModuleModel {
        override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd

        /**
         * Null when the module info has no id; otherwise the id is converted to text.
         */
        override fun getDpModuleId(): String? = moduleInfoEntity.modulId?.toString()
}
