/*
 * Binds the page-loading row of the MVOD04A list at full width. It passes the model, cast to
 * MVOD04APageLoadingEntity, along with the fragment and home tab id to the loading parts view.
 * This is the only item holder here, apart from the module holder, that passes the fragment on.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageLoadingEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04APageLoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04APageLoadingViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * module is null whenever the given view is not the loading parts type, and binds then do
     * nothing.
     */
    private var module: MVOD04APageLoadingModuleParts? = module as? MVOD04APageLoadingModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_LOADING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Full span keeps the loading row across every column, even when page items share a row.
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }

        // Another model type is passed as a null entity.
        module?.setData(model as? MVOD04APageLoadingEntity, fragment, homeTabId)
    }
}
