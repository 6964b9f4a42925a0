/*
 * Binds an MSRT04A item row: the item view is cast once to MSRT04ABaseItemContentModuleParts, and
 * each bind passes the MSRT04AItemUiModel, host fragment and home tab id to its setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.msrt.MSRT04AItemUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.content.MSRT04ABaseItemContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MSRT04AItemViewHolder(
    module: View,
    private val homeTabId: String?,
    val mainFragment: MainFragment
) : BaseViewHolder<Any>(module) {

    private val module = module as? MSRT04ABaseItemContentModuleParts

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_LEFT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Binding is skipped silently when the view is not that parts type or the model is not an
        // MSRT04AItemUiModel.
        val moduleView = this.module ?: return
        val uiModel = model as? MSRT04AItemUiModel ?: return
        moduleView.setData(uiModel, mainFragment, homeTabId)
    }
}
