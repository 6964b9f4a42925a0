/*
 * Top area module model. selectTabPos is a LiveData that the builder can share with the matching
 * carousel model, and the first content item picks the image or text module type.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mrec

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel

class MREC06ATopAreaComponentUiModel : ModuleUiModel<MRECTitleCategoryReqItemContentUiModel>() {

    var selectTabPos: MutableLiveData<Int>? = null
    var selectTabCateId: String? = null

    override fun getModuleType(): String? {
        // A null or empty content list falls back to the text type.
        return (if (contentList?.firstOrNull()?.isImageCategoryType == true)
            ModuleTypeConstants.MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_IMAGE
        else ModuleTypeConstants.MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_TEXT).tpCd
    }
}
