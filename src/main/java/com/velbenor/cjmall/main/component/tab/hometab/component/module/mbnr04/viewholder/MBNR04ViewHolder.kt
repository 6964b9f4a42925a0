/*
 * Binds MBNR04A home-tab rows in a RecyclerView. The constructor keeps the item view as an
 * MBNR04AModule, and each bind hands the model and the home tab id to that module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.MBNR04AModule

class MBNR04ViewHolder(module: View, val homeTabId: String?): BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR04A.tpCd
    }

    private var module: MBNR04AModule? = null

    init {
        // The as? cast leaves module null when the view is another type, and then every onBindView
        // does nothing.
        this.module = module as? MBNR04AModule
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MBNR04AEntity is passed on as null; adapter and position are not
        // used.
        module?.setData(model as? MBNR04AEntity, homeTabId)
    }
}
