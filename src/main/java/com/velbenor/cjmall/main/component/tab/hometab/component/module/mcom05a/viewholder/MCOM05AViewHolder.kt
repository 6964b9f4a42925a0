/*
 * Binds an MCOM05A row: the view is cast once when built, and each bind hands an MCOM05AUiModel
 * model and the home tab id to the module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom05a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mcom.MCOM05AUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom05a.view.MCOM05AModule

class MCOM05AViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Stays null if the view is not an MCOM05AModule, so binds then do nothing.
     */
    private val module = try {
        module as? MCOM05AModule
    } catch (e: Exception) {
        null
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MCOM05A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // Any other model, including null, returns before setData, leaving earlier data shown.
        val entity = try {
            model as? MCOM05AUiModel
        } catch (e: Exception) {
            null
        } ?: return

        module?.setData(entity, homeTabId)
    }
}
