/*
 * Binds a HookingDealModule view to a HookingDealModel with the tab id fixed at construction. On
 * bind, models of any other type are ignored, so the view keeps its earlier content.
 */
package com.velbenor.cjmall.module.viewholder.hooking

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.hooking.HookingDealModel
import com.velbenor.cjmall.module.view.hooking.HookingDealModule

class HookingDealViewHolder(module: View, val homeTabId: String) :  BaseViewHolder<Any?>(module) {
    override fun getModuleType(): String {
        return "DM0073A"
    }

    /**
     * The view passed in must be a HookingDealModule, or creating the holder throws
     * ClassCastException.
     */
    private var moduleView: HookingDealModule = module as HookingDealModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        if(model is HookingDealModel) {
            moduleView.setData(model, homeTabId)
        }
    }

}
