/*
 * Adapts an MEVT02Module item view to a RecyclerView: the holder keeps the view cast to
 * MEVT02Module and passes each bound model and the home tab id to it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02.MEVT02ModuleEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.view.MEVT02Module

class MEVT02ViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not an MEVT02Module, so binding then does nothing.
     */
    private var module: MEVT02Module? = module as? MEVT02Module

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT02A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {

        // A model that is not an MEVT02ModuleEntity is passed on as null.
        module?.setData(model as? MEVT02ModuleEntity, homeTabId)

    }

}
