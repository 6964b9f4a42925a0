/*
 * Binds an MEVT04A home-tab row by handing the bound model, the tab id and the host fragment to
 * the MEVT04AModule view on every bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.MEVT04AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.MEVT04AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT04AViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {
    /**
     * Null when the view passed in is not an MEVT04AModule, and then every bind does nothing.
     */
    var module: MEVT04AModule? = module as? MEVT04AModule
        private set

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // A model of another type reaches setData as null instead of throwing.
        module?.setData((model as? MEVT04AEntity), homeTabId, mainFragment)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT04A.tpCd
    }

}
