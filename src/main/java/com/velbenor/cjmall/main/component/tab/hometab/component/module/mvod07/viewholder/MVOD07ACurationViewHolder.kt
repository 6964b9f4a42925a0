/*
 * Binds a curation entry in the home tab list to its view. The item view is cast once to
 * MVOD07ACurationModuleParts, and each bind passes the model as a CurationEntity together with the
 * tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view.MVOD07ACurationModuleParts

class MVOD07ACurationViewHolder(view: View, val homeTabId: String) : BaseViewHolder<Any>(view) {

    private var module = view as? MVOD07ACurationModuleParts

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MVOD07A_CONTENTS.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not a CurationEntity is passed as null, and a view of any other type
        // skips the bind entirely.
        module?.setData(model as? CurationEntity, homeTabId)
    }
}
