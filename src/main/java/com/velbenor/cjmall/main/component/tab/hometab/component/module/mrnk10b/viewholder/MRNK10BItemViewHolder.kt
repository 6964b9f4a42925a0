/*
 * Binds one ranked content item to its row view, passing only the home tab id. The holder reports
 * the left-item module type code. Binding is skipped when either the view or the model has an
 * unexpected type.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BBaseItemModuleParts

class MRNK10BItemViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the supplied view is not a MRNK10BBaseItemModuleParts, which makes binding a
     * no-op.
     */
    private val module = module as? MRNK10BBaseItemModuleParts

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_LEFT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A null or mismatched model leaves the row's previous content in place.
        val mrnk10bEntity = model as? MRNK10BContentEntity ?: return
        module?.setData(mrnk10bEntity, homeTabId)
    }
}
