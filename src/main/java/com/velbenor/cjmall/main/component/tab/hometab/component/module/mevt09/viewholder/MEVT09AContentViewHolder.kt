/*
 * Binds one content row: the constructor keeps the row view as content module parts when the cast
 * succeeds, and each bind passes the row data, cast to the item list model, along with the home
 * tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09ItemListUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09AContentModuleParts

class MEVT09AContentViewHolder(
    module: View,
    val homeTabId: String?
) : BaseViewHolder<Any?>(module) {

    private var module: MEVT09AContentModuleParts? = null

    init {
        this.module = module as? MEVT09AContentModuleParts
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT09A_CONTENT.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data of any other type is not skipped; setData still runs and receives null.
        module?.setData(data as? MEVT09ItemListUiModel, homeTabId)
    }
}
