/*
 * Binds a home-tab list row of the MREC03A initial kind by handing each bound model, the fragment
 * and the tab id to its module view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AInitialEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.MREC03AInitialModulePart
import com.velbenor.cjmall.main.fragment.MainFragment

class MREC03AInitialViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Holds null when the view passed in is not an MREC03AInitialModulePart, so onBindView then
     * skips the update.
     */
    private var module = module as? MREC03AInitialModulePart

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MREC03A_INITIAIL.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The cast turns a mismatched model into null instead of throwing, and setData receives
        // that null.
        module?.setData(model as? MREC03AInitialEntity, fragment, homeTabId)
    }
}
