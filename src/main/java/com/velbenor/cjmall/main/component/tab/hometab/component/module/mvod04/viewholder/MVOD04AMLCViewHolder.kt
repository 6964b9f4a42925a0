/*
 * Binds one MLC item row in the staggered-grid module list. Each bind forces the row to full
 * width. It then gives the model, cast to MVOD04AMLCItemEntity, and the home tab id to the MLC
 * module parts view. getModuleType returns the MLC item type code for this holder.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder

import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04AMLCItemEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04AMLCModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD04AMLCViewHolder(module: View, val fragment: MainFragment, val homeTabId: String) : BaseViewHolder<Any>(module) {

    /**
     * The safe cast leaves module null for any other view type, and binds then skip setData.
     */
    private var module: MVOD04AMLCModuleParts? = module as? MVOD04AMLCModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD04A_MLC_ITEM.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Reapplied on each bind so the row spans all grid columns even after recycling.
        itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            isFullSpan = true
        }

        // Any model that is not an MVOD04AMLCItemEntity is passed as null.
        module?.setData(model as? MVOD04AMLCItemEntity, homeTabId)
    }
}
