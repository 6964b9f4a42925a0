/*
 * Base UI model for MITM02A modules holding MITM02AContentUiModel items; the list and swipe
 * subclasses change only the module type it reports.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mitm

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

/**
 ui 전용 model.
 */
open class MITM02AUiModel : ModuleUiModel<MITM02AContentUiModel>() {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM02A.tpCd
    }

    val contentType: String?
        get() {
            // Read from the first content item only; null when the content list is null or empty.
            return this.contentList?.getOrNull(0)?.contsDispTpCd
        }
    var paginationCurrentIndex : Int = 0
}
