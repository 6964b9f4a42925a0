/*
 * Binds home tab data to an MEVT05AModule view inside a RecyclerView, passing on the tab id and
 * main fragment given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt05.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt05.MEVT05AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt05.view.MEVT05AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT05AViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {
    /**
     * A view of any other type leaves module null, so onBindView does nothing.
     */
    private val module = module as? MEVT05AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT05A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MEVT05AEntity reaches setData as null.
        this.module?.setData(model as? MEVT05AEntity, homeTabId, mainFragment)
    }
}
