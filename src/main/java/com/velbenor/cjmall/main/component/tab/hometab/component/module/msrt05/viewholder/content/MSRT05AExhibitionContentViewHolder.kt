/*
 * Binds a home-tab list item to an exhibition content view by passing the item and homeTabId to
 * that view's setData. Binding happens only when the view is an
 * MSRT05AExhibitionContentModuleParts and the item is an MSRT05AContentEntity; otherwise
 * onBindView does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AExhibitionContentModuleParts

class MSRT05AExhibitionContentViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    /**
     * Null when the holder is given another kind of view, which turns every bind into a no-op.
     */
    private val msrt05AExhibitionContentModuleParts = module as? MSRT05AExhibitionContentModuleParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, item: Any?, position: Int) {
        val data = item as? MSRT05AContentEntity ?: return

        msrt05AExhibitionContentModuleParts?.setData(data, homeTabId)
    }
}
