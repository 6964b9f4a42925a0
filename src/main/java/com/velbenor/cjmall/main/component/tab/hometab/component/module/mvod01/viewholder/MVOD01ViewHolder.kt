/*
 * Binds rows of the MVOD01A module type. Each bind passes the model, cast to MVOD01AEntity (or
 * null when the cast fails), together with the home tab id to the row's module view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod01.MVOD01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.MVOD01AModule

class MVOD01ViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * This is null when the item view is not an MVOD01AModule, in which case onBindView does
     * nothing.
     */
    private var module : MVOD01AModule? = module as? MVOD01AModule?

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD01A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MVOD01AEntity, homeTabId)
    }
}
