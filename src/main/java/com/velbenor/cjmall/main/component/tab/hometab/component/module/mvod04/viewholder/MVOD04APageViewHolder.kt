/*
 * Binds one page item in the MVOD04A staggered grid. It passes the model, cast to
 * MVOD04APageEntity, and the home tab id to the page parts view. Unlike the other holders, it does
 * not make its row full span.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04APageModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04APageViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * A safe cast, so a view of another type turns every bind into a no-op.
     */
    private var module: MVOD04APageModuleParts? = module as? MVOD04APageModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_ITEM.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            // Not full span, so the item takes one column; under a multi-column layout manager
            // several page items can share a row.
            isFullSpan = false
        }

        // A model of any other type is passed as null.
        module?.setData(model as? MVOD04APageEntity, homeTabId)
    }
}
