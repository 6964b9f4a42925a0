/*
 * Binds one home-tab list item to an MJSP01AModule view. The holder reports the MJSP01A type code,
 * and on each bind it passes the model and the home tab id to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mjsp01.MJSP01ModuleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.view.MJSP01AModule

class MJSP01ViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * The safe cast yields null when the given view is not an MJSP01AModule, and then every bind
     * does nothing.
     */
    private val module = module as? MJSP01AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MJSP01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MJSP01ModuleEntity reaches setData as null rather than ending the
        // bind.
        module?.setData(model as? MJSP01ModuleEntity, homeTabId)
    }
}
