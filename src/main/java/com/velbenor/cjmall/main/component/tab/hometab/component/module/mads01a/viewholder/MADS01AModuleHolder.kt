/*
 * Adapts a MADS01A home-tab view to the RecyclerView holder contract. The item view is cast to
 * MADS01AModule once, and each bind hands the model, cast to MADS01AEntity, to that view with the
 * tab id and fragment given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.view.MADS01AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MADS01AModuleHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    private var module: MADS01AModule? = null

    init {
        // A view of any other type leaves this null, so every later bind does nothing.
        this.module = module as? MADS01AModule
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MADS01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        module?.setData(model as? MADS01AEntity, homeTabId, mainFragment)
    }
}
