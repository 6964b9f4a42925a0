/*
 * Describes a content module over base list items, reporting the MVOD10A content module type and
 * holding a parcelable for display state.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mvod

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.ModuleUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel

data class MVOD10ContentUiModel(
    var frontDpSeq: String? = null,
    var isLastContent: Boolean
): ModuleUiModel<BaseContentListItemUiModel>() {
    var displayParcelable: Parcelable? = null

    companion object {
        /**
         * Integer view-type codes: 0 for a video entry, 1 for an item entry.
         */
        const val VIEW_TYPE_VIDEO = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD10A_CONTENT.tpCd
    }
}
