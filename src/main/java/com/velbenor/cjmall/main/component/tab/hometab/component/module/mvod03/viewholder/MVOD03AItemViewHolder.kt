/*
 * Binds one item entry of the MVOD03 A module by casting its view to MVOD03AItemModuleParts once
 * at construction and, on every bind, passing it the model cast to MVOD03ItemListEntity together
 * with homeTabId.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod03.MVOD03ItemListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.MVOD03AItemModuleParts

/**
 *
 * MVOD03 a item viewholder
 */
class MVOD03AItemViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD03A_ITEM.tpCd
    }

    /**
     * A view of another type leaves this null, so every later bind does nothing.
     */
    private var module: MVOD03AItemModuleParts? = module as? MVOD03AItemModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MVOD03ItemListEntity reaches setData as null.
        module?.setData(model as? MVOD03ItemListEntity, homeTabId)
    }
}
