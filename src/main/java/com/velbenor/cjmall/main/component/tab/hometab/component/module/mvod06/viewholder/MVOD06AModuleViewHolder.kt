/*
 * Binds MVOD06AEntity data into an MVOD06AModule item view. Along with the data it passes the
 * hosting fragment, the home tab id, and whether this row is the first module in the list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.adapter.BaseModuleAdapter
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod06.MVOD06AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view.MVOD06AModule
import com.velbenor.cjmall.main.fragment.MainFragment

class MVOD06AModuleViewHolder(view: View, val fragment: MainFragment?, val homeTabId: String?) : BaseViewHolder<Any>(view) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD06A.tpCd
    }

    private var module: MVOD06AModule? = view as? MVOD06AModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // The first module sits at position 1 when the adapter shows a header view
        var headerExists = 0
        if (adapter is BaseModuleAdapter) {
            headerExists = adapter.getHeaderView()?.let { 1 } ?: 0
        }

        // headerExists also serves as the index of the first module. With a header, position 1
        // gives true and position 0 (the header) gives false. Without a header, position 0 gives
        // true. If the view is not an MVOD06AModule, the bind is skipped.
        module?.setData(data as? MVOD06AEntity, fragment, homeTabId, position == headerExists)
    }
}
