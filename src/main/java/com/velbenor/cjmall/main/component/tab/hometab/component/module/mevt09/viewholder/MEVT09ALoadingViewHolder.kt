/*
 * Binds one loading row: the constructor keeps the view as loading module parts when that cast
 * succeeds, and each bind forwards the loading model with the home tab id and fragment given at
 * construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT09ALoadingViewHolder(
    module: View,
    val homeTabId: String?,
    val fragment: MainFragment?
) : BaseViewHolder<Any?>(module) {

    private var module: MEVT09ALoadingModuleParts? = null

    init {
        this.module = module as? MEVT09ALoadingModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_LOADING.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        (data as? MEVT09ALoadingUiModel)?.let {
            // This runs only when data is a loading model, so setData never sees null; any other
            // data leaves the view as it was.
            module?.setData(it, homeTabId, fragment)
        }
    }
}
