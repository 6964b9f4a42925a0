/*
 * Adapts the generic home-tab view holder to the MBNR07A module. It reports the MBNR07A type code
 * and forwards each bound model, together with the fragment and home tab id, to the module view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.MBNR07AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MBNR07AModuleHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR07A.tpCd
    }

    /**
     * Null when the item view is not an MBNR07AModule, and then binding does nothing.
     */
    private var module = module as? MBNR07AModule

    /**
     * A model that is not an MBNR07AEntity is passed on as null.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MBNR07AEntity, fragment, homeTabId)
    }
}
