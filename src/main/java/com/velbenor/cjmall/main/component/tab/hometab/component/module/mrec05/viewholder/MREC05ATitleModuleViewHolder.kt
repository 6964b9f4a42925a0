/*
 * Binds the MREC05A title row. It casts the bound model to MREC05ATitleUiModel and hands it to the
 * row view along with the fragment and the home tab id. The reported module type is always the
 * title code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ATitleUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ATitleModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MREC05A 타이틀 ViewHolder
 */
class MREC05ATitleModuleViewHolder(module: View, fragment: MainFragment, homeTabId: String) :
    BaseViewHolder<Any>(module) {

    /**
     * This stays null when the view is not an MREC05ATitleModuleParts, which makes onBindView a
     * no-op.
     */
    private var module: MREC05ATitleModuleParts? = module as? MREC05ATitleModuleParts

    val fragment = fragment

    val homeTabId = homeTabId

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MREC05A_TITLE.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MREC05ATitleUiModel is still passed along, as null.
        module?.setData(model as? MREC05ATitleUiModel, fragment, homeTabId)
    }
}
