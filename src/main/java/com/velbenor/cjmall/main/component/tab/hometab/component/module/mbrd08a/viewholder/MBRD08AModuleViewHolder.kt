/*
 * Binds home-tab list items of the MBRD08A module type to an MBRD08AModule view, passing the item,
 * the hosting fragment and the tab id on each bind.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd08.MBRD08AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.MBRD08AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD08AModuleViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * This is null when the given view is not an MBRD08AModule, and then binding does nothing.
     */
    private var module: MBRD08AModule? = module as? MBRD08AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBRD08A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MBRD08AEntity reaches setData as null instead of throwing.
        module?.setData(model as? MBRD08AEntity, fragment, homeTabId)
    }
}
