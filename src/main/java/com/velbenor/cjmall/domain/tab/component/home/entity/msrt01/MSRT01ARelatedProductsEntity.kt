/*
 * Wraps one MSRT01 content item with its module base info as the related-products module, which
 * has a fixed type code. The display module id, as text, and the MSRT01 module id are both read
 * from the same base info id.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt01

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class MSRT01ARelatedProductsEntity (
    var moduleBaseInfo: ModuleBaseInfoEntity,

    var contentEntity: MSRT01ContentEntity
) : ModuleModel, MSRT01ModuleModel {

    override fun getDpModuleId(): String?
        {
            return try {
                this.moduleBaseInfo.modulId?.toString()
            } catch (exception: Exception) {
                null
            }
        }

    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MSRT01A_RELATED_PRODUCT.tpCd

    override val MSRT01ModuleId: Int?
        get() {
            return this.moduleBaseInfo.modulId
        }
}
