/*
 * Binds a row to the MVOD06A contents module. It keeps the item view cast to
 * MVOD06ACurationModuleParts, and on each bind it passes the data as a CurationEntity together
 * with the home tab id given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view.MVOD06ACurationModuleParts

class MVOD06ACurationViewHolder(view: View, val homeTabId: String?) : BaseViewHolder<Any>(view) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MVOD06A_CONTENTS.tpCd
    }

    private var module: MVOD06ACurationModuleParts? = view as? MVOD06ACurationModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data that is not a CurationEntity is passed on as null. If the view is not that parts
        // type, module is null and the bind does nothing.
        module?.setData(data as? CurationEntity, homeTabId)
    }
}
