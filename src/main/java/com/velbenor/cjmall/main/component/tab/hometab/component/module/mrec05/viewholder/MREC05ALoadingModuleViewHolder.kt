/*
 * Binds the MREC05A loading row. It forwards the bound model, cast to MREC05ALoadingUiModel, to
 * the row view together with the fragment and the home tab id. The module type it reports is fixed
 * and does not depend on the model.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MREC05A 로딩 ViewHolder
 */
class MREC05ALoadingModuleViewHolder(module: View, fragment: MainFragment, homeTabId: String) :
    BaseViewHolder<Any>(module) {

    /**
     * Cast once, at construction. It is null when the view is not an MREC05ALoadingModuleParts,
     * and then every bind does nothing.
     */
    private var module: MREC05ALoadingModuleParts? = module as? MREC05ALoadingModuleParts

    val fragment = fragment

    val homeTabId = homeTabId

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC05A_LOADING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // There is no early return here, so a null model or one of another class reaches setData
        // as null.
        module?.setData(model as? MREC05ALoadingUiModel, fragment, homeTabId)
    }
}
