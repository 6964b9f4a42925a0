/*
 * Binds the MSRT09A sorting tab row: the item view is cast once to MSRT09ASortingTabModuleParts,
 * and each bind hands the sorting model, the non-null MainFragment and the home tab id to that
 * view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT09ASortingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09ASortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MSRT09A 향목 선택
 */
class MSRT09ASortingTabViewHolder(
    module: View,
    val homeTabId: String?,
    val mainFragment: MainFragment
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the view is not an MSRT09ASortingTabModuleParts; run is then skipped entirely.
     */
    private var module: MSRT09ASortingTabModuleParts? = module as? MSRT09ASortingTabModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.run {
            // This return leaves onBindView itself, not just the run block, so a wrong model type
            // skips setData.
            val uiModel = model as? MSRT09ASortingUiModel ?: return
            // The argument order here is fragment before tab id, unlike the other MSRT09A holders.
            setData(uiModel, mainFragment, homeTabId)
        }
    }
}
