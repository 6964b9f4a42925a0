/*
 * Binds MREC06A vertical list modules with the four non-video type codes: left or right layout,
 * plain or rank. onBindView stores any ModuleModel for getModuleType, then forwards only those
 * four codes, with a rank flag, to the MREC06AVerticalModuleParts view. It drives the same view
 * class as MREC06AVerticalModuleVideoViewHolder, which accepts the VIDEO variants.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06AVerticalModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC06AVerticalModuleViewHolder(
    val module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) :
    BaseViewHolder<Any?>(module) {

    var model: ModuleModel? = null

    override fun getModuleType(): String =
            model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Input that is not a ModuleModel is ignored. A ModuleModel of another type is still
        // stored, so getModuleType reports it, but the view is not updated.
        if (model !is ModuleModel) return
        this.model = model
        if (model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT.tpCd
            || model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT.tpCd
            || model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT.tpCd
            || model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT.tpCd
        ) {
            // For example, VERTICAL_RANK_LIST_LEFT gives isRank true, while VERTICAL_LIST_RIGHT
            // gives false.
            val isRank = model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT.tpCd
                    || model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT.tpCd
            (module as? MREC06AVerticalModuleParts)?.setData(model, isRank, fragment, homeTabId)
        }
    }
}
