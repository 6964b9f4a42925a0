/*
 * Binds an MSRT09A item list row: the item view is cast once to MSRT09AItemListModuleParts, and
 * each bind passes the list model, the home tab id and the optional MainFragment to that view's
 * setData, which does the drawing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09AItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09AItemListModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MSRT09A 아이템 리스트
 */
class MSRT09AItemListViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment?
) : BaseViewHolder<Any>(module) {

    /**
     * Null if the inflated view is some other type, which makes every bind a no-op.
     */
    private var module: MSRT09AItemListModuleParts? = module as? MSRT09AItemListModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type, or null, returns early and leaves the recycled view unchanged.
        val uiModel = model as? MSRT09AItemListUiModel ?: return
        module?.setData(uiModel, homeTabId, mainFragment)
    }
}
