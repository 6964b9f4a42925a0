/*
 * Binds the MREC06A loading placeholder row by handing the model, fragment and tab id to its
 * MREC06ALoadingModuleParts view. Its module type is fixed rather than read from the model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC06ALoadingModuleViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) :
    BaseViewHolder<Any?>(module) {

    /**
     * The view is cast once at construction; if it is another type this stays null and every bind
     * does nothing.
     */
    private val module = module as? MREC06ALoadingModuleParts
    override fun getModuleType(): String =
            ModuleTypeConstants.MODULE_TYPE_MREC06A_LOADING.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MREC06ALoadingUiModel is still passed on, but as null.
        this.module?.setData(model as? MREC06ALoadingUiModel, fragment, homeTabId)
    }
}
