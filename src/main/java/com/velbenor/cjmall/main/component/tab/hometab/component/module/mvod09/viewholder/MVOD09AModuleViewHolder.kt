/*
 * Binds home-tab list data to an MVOD09A module view: the holder reports its module type code and,
 * on each bind, forwards the model, fragment and tab id to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.MVOD09AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD09AModuleViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String
) : BaseViewHolder<Any>(module) {
    /**
     * Null when the item view passed in is not an MVOD09AModule, in which case every bind is a
     * no-op.
     */
    private var module: MVOD09AModule? = module as? MVOD09AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD09A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        val baseModuleAdapter = if (adapter is BaseModuleAdapter) {
            adapter
        } else {
            null
        }

        baseModuleAdapter?.getHeaderView()

        // A model that is not an MVOD09Entity is passed on as null.
        module?.setData(model as? MVOD09Entity, fragment, homeTabId)
    }
}
