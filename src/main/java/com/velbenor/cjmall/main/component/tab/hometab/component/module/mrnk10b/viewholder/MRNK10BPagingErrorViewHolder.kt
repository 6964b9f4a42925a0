/*
 * Shows the paging error row for the ranking module and reports the common error module type. The
 * view type and the model type are checked together on each bind, and only when both match is the
 * error entity handed to the view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ErrorEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BPagingErrorModule

class MRNK10BPagingErrorViewHolder(
    val module: View,
    val hometabId: String?
) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_COMMON_ERROR.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Smart casts on both values allow setData to be called without explicit casts. Any other
        // combination does nothing.
        if (module is MRNK10BPagingErrorModule && model is MRNK10ErrorEntity) {
            module.setData(model, hometabId)
        }
    }
}
