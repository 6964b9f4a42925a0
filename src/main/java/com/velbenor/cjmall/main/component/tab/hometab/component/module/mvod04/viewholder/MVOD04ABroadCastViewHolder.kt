/*
 * Binds one broadcast item row inside a staggered-grid module list. Each bind makes the row span
 * every column. It then passes the model, cast to MVOD04ABroadCastItemEntity, together with the
 * home tab id to the module parts view. getModuleType reports the broadcast item type code for
 * this holder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ABroadCastItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04ABroadCastModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04ABroadCastViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * Safe cast: if the view passed in is of another type, module is null and every bind does
     * nothing.
     */
    private var module: MVOD04ABroadCastModuleParts? = module as? MVOD04ABroadCastModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A_BROADCAST_ITEM.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The params are replaced on every bind because a recycled view may carry others; full
        // span gives the row the whole grid width.
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }

        // A model of any other type casts to null and is passed on as null.
        module?.setData(model as? MVOD04ABroadCastItemEntity, homeTabId)
    }
}
