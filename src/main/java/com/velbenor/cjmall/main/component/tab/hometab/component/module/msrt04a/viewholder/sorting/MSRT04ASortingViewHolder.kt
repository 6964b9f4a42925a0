/*
 * Binds a sorting-tab list item: the view is cast once to MSRT04ABaseSortingModuleParts, and each
 * bind forwards a matching MSRT04ASortingUiModel with the fragment and the home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.sorting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ASortingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting.MSRT04ABaseSortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MSRT04ASortingViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment
) : BaseViewHolder<Any?>(module) {

    /**
     * Stays null when the view is not a MSRT04ABaseSortingModuleParts, which makes every bind a
     * no-op.
     */
    private var module: MSRT04ABaseSortingModuleParts? = module as? MSRT04ABaseSortingModuleParts

    /**
     * Reports the tpCd of the MSRT04A tab module type constant.
     */
    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT04A_TAB.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type returns early, and homeTabId is passed on even when it is null.
        module?.setData(model as? MSRT04ASortingUiModel ?: return, mainFragment, homeTabId)
    }
}
