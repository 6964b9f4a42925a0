/*
 * Binds one commercial item row in the staggered-grid module list. Each bind stretches the row
 * across all columns. It then hands the model, cast to MVOD04ACommercialItemEntity, and the home
 * tab id to the commercial module parts view. getModuleType returns the commercial item type code
 * for this holder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04ACommercialItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04ACommercialModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04ACommercialViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * If the supplied view is not a MVOD04ACommercialModuleParts, the cast yields null and binding
     * becomes a no-op.
     */
    private var module: MVOD04ACommercialModuleParts? = module as? MVOD04ACommercialModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A_COMMERCIAL_ITEM.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // New params on each bind ensure a recycled view always takes the full row width.
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }

        // A mismatched model reaches setData as null and is not rejected here.
        module?.setData(model as? MVOD04ACommercialItemEntity, homeTabId)
    }
}
