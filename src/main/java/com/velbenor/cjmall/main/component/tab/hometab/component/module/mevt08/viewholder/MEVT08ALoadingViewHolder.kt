/*
 * Binds the MEVT08A loading module by passing a MEVT08ALoadingUiModel, the home tab id and the
 * owning MainFragment to MEVT08ALoadingModuleParts, and reports the loading module type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08ALoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MEVT08ALoadingViewHolder(
    module: View?,
    val homeTabId: String?,
    val fragment: MainFragment?
) : BaseViewHolder<Any>(module) {
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MEVT08A_LOADING.tpCd
    }

    /**
     * The cast happens once. A view that is not MEVT08ALoadingModuleParts makes every bind a
     * no-op.
     */
    private var module: MEVT08ALoadingModuleParts? = module as? MEVT08ALoadingModuleParts

    /**
     * Unlike the sibling holders, a model of the wrong type or a null model skips setData entirely
     * instead of passing null.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        (model as? MEVT08ALoadingUiModel)?.let { uiModel ->
            module?.setData(uiModel, homeTabId, fragment)
        }
    }
}
