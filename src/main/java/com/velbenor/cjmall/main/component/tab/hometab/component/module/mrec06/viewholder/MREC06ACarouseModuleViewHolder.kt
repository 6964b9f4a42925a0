/*
 * Binds an MREC06A carousel module row in the home tab list. onBindView accepts only a ModuleModel
 * and remembers it for getModuleType. It forwards the model, with a rank flag, to the
 * MREC06ACarouseModuleParts view only when the type is one of the two carousel codes.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ACarouseModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC06ACarouseModuleViewHolder(
    val module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) :
    BaseViewHolder<Any?>(module) {

    var model: ModuleModel? = null

    /**
     * Before the first ModuleModel is bound, this reports the blank common module type.
     */
    override fun getModuleType(): String =
            model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        if (model !is ModuleModel) return
        this.model = model
        // A ModuleModel of any other type is still stored, so getModuleType reports it, but the
        // view is not updated.
        if (model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_1ST_LEVEL.tpCd
            || model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_RANK_1ST_LEVEL.tpCd
        ) {
            // isRank is true only for the rank carousel code; the plain carousel code gives false.
            val isRank =  model.moduleType == ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_RANK_1ST_LEVEL.tpCd
            (module as? MREC06ACarouseModuleParts)?.setData(model, isRank, fragment, homeTabId)
        }
    }
}
