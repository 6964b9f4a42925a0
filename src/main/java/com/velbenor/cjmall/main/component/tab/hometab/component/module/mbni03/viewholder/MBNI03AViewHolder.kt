/*
 * Binds MBNI03A module data to its view. The holder keeps the item view cast to
 * MBNI03AContentParts and, on each bind, passes it the model as an MBNI03AEntity along with the
 * homeTabId given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni03.MBNI03AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.MBNI03AContentParts

class MBNI03AViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * If the view is of another type, this is null and every bind does nothing.
     */
    private var module: MBNI03AContentParts? = module as? MBNI03AContentParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MBNI03A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type reaches setData as null.
        module?.setData(model as? MBNI03AEntity, this.homeTabId)
    }
}
