/*
 * Binds the top-level MVOD04A module as a full-width row. It passes the module the entity, the
 * owning fragment, the home tab id and a flag that marks whether this row is the first item after
 * any header. The header is counted through the adapter's headerView, so the flag depends on the
 * adapter being a BaseModuleAdapter.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod04.MVOD04AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04AModuleViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    private var module: MVOD04AModule? = module as? MVOD04AModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Full span is set on each bind so a recycled view always covers the whole row.
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }

        // The count is 1 only when the adapter is a BaseModuleAdapter with a non-null headerView;
        // any other adapter counts as 0.
        val headerViewCount = if((adapter as? BaseModuleAdapter)?.headerView == null) { 0 } else { 1 }
        // With a header, position 1 gives true and position 0 gives false; without one, position 0
        // gives true.
        module?.setData(model as? MVOD04AEntity, fragment, homeTabId, position == headerViewCount)
    }
}
