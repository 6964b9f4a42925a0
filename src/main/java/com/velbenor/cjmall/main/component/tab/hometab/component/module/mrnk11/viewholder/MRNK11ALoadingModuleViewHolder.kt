/*
 * Binds MRNK11A loading rows. The item view is cast to MRNK11ALoadingModuleParts once, and each
 * bind hands it the model and the owning fragment given at construction. A view of another type
 * makes every bind a no-op. A model that is not MRNK11LoadingUiModel is passed on as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11LoadingUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11ALoadingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK11ALoadingModuleViewHolder(
    module: View?,
    val fragment: MainFragment?
) : BaseViewHolder<Any>(module) {
    private var module: MRNK11ALoadingModuleParts?

    init {
        this.module = module as? MRNK11ALoadingModuleParts
    }

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_LOADING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The fragment, not a tab id, is what this row's parts receive along with the model.
        module?.setData(model as? MRNK11LoadingUiModel, fragment)
    }
}
