/*
 * Binds an MREC05A category row. onBindView keeps the bound MREC05ACategoryUiModel and hands it,
 * together with the fragment and the home tab id, to the row view when that view is an
 * MREC05ACategoryModuleParts. Unlike the carousel and vertical holders, it does not check the
 * module type before drawing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05ACategoryUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ACategoryModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MREC05A 카테고리 ViewHolder
 */
class MREC05ACategoryModuleViewHolder(module: View, fragment: MainFragment, homeTabId: String) :
    BaseViewHolder<Any>(module) {

    val module = module

    val fragment = fragment

    val homeTabId = homeTabId

    private var model: MREC05ACategoryUiModel? = null

    override fun getModuleType(): String {
        // Falls back to the common blank code until onBindView has accepted a model.
        return model?.moduleType ?: ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A null model or one of another class returns early, so any earlier model stays in place.
        val module = model as? MREC05ACategoryUiModel ?: return
        this.model = module
        (this.module as? MREC05ACategoryModuleParts)?.setData(module, this.fragment, this.homeTabId)
    }
}
