/*
 * Binds an MSRT02A product row by passing the bound model and home tab id to
 * MSRT02AProductModuleParts, reporting the MSRT02A product type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02ATabContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view.MSRT02AProductModuleParts

class MSRT02AProductViewHolder(
        module: View,
        val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the item view is another class; binding then does nothing.
     */
    private var module: MSRT02AProductModuleParts? = module as? MSRT02AProductModuleParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT02A_PRODUCT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type is passed on as null.
        module?.setData(model as? MSRT02ATabContentEntity, homeTabId)
    }
}
