/*
 * Module model pairing one content entry with its item list and a last-item flag; the id comes
 * from base info, while the type is always the MBNI02 product code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni02

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MBNI02AProductEntity : ModuleModel {
    var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null

    var contentEntity: MBNI02ContentEntity? = null

    var itemList: List<ItemInfoEntity>? = null

    var isLastItem: Boolean = false

    /**
     * Null when the base info or its module id is null.
     */
    override fun getDpModuleId(): String? {
        return moduleBaseInfoEntity?.modulId?.toString()
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNI02_PRODUCT.tpCd
    }
}
