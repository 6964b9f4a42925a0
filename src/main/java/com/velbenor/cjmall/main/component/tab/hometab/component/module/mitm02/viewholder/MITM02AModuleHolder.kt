/*
 * Binds MITM02A module data in a list: the holder keeps its view as a MITM02Module and, on each
 * bind, passes the data, the home tab id and the fragment to that view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view.MITM02Module
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MITM02A 모듈 ViewHolder
 */
class MITM02AModuleHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any?>(module) {
    /**
     * This is null when the view is not a MITM02Module, and then every bind does nothing.
     */
    private var module: MITM02Module? = module as? MITM02Module

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // The safe casts turn a mismatched data or fragment type into null rather than throwing.
        module?.setData(data as? MITM02AListUiModel, homeTabId, fragment as? HomeDisplayFragment)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM02A.tpCd
    }

}
