/*
 * Binds a loading-state list item: the holder casts its view to MSRT04ALoadingModuleParts once,
 * and each bind passes a matching MSRT04ALoadingUiModel and the fragment to that view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.loading

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.loading.MSRT04ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MSRT04ALoadingViewHolder(
    module: View,
    val mainFragment: MainFragment
) : BaseViewHolder<Any?>(module) {

    /**
     * If the view is not a MSRT04ALoadingModuleParts, this stays null and every bind does nothing.
     */
    private var module: MSRT04ALoadingModuleParts? = module as? MSRT04ALoadingModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MSRT04A_LOADING.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type, or null, returns before setData, so the view keeps whatever
        // it last showed.
        module?.setData(model as? MSRT04ALoadingUiModel ?: return, mainFragment)
    }
}
