/*
 * Binds MRNK11A content rows in a RecyclerView. The item view is cast to MRNK11AContentModuleParts
 * once at construction, and each bind passes the model and the fixed home tab id to it. If the
 * view is another type, binds do nothing. A model of another type reaches setData as null.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AContentUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11AContentModuleParts

class MRNK11AContentModuleViewHolder(
    module: View?,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {
    private var module: MRNK11AContentModuleParts?

    init {
        this.module = module as? MRNK11AContentModuleParts
    }

    /**
     * Type code for MRNK11A content, taken from the shared constants.
     */
    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_CONTENT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        module?.setData(model as? MRNK11AContentUiModel, homeTabId)
    }
}
