/*
 * Binds the paging loading row of a RecyclerView to its view. The holder keeps the tab id and
 * forwards the entity to the module on each bind.
 */
package com.velbenor.cjmall.main.component.module.loading

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonPagingLoadingEntity

class CommonPagingLoadingViewModuleHolder(val module: View, hometabId: String?) : BaseViewHolder<Any>(module) {
    val hometabId: String? = hometabId

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_PAGING_LOADING.tpCd
    }

    /**
     * Both type checks must pass before setData is called; any other view or model type, including
     * a null model, leaves the view unchanged.
     */
    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        if (module is CommonPagingLoadingModule
                && model is CommonPagingLoadingEntity) {
            module.setData(model, hometabId)
        }
    }
}
