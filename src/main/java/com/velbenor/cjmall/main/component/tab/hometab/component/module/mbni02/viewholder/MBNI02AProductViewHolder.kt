/*
 * Binds MBNI02A product entities to an MBNI02AProductModuleParts view, and passes the home tab id
 * along on each bind. The view does all of the rendering.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view.MBNI02AProductModuleParts

/**
 * Module Type : MBNI02A
 * Product
 */
class MBNI02AProductViewHolder(module : View, val homeTabId : String?) : BaseViewHolder<Any>(module) {

    /**
     * This is null when the given view is of another type, which turns every bind into a no-op.
     */
    private var module = module as? MBNI02AProductModuleParts
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNI02_PRODUCT.tpCd

    /**
     * The adapter and position are unused, and a model that is not an MBNI02AProductEntity is
     * skipped.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, model: Any?, position: Int) {
        (model as? MBNI02AProductEntity)?.let { e ->
            module?.setData(e, homeTabId)
        }
    }

}
