/*
 * Title module over base list items that reports the common title type code and takes its module
 * id from the base info.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.title

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

open class CommonTitleUiModel: ModuleUiModel<BaseContentListItemUiModel>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_TITLE.tpCd
    }

    /**
     * Gives the module id as text, or null when base info or its id is missing or the conversion
     * throws.
     */
    override fun getDpModuleId(): String? {
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
