/*
 * Binds a home-tab list item to a MITM01DModule view: the view is kept only if it is that module
 * type, and each bind passes the model, cast to MITM01DEntity, to it together with the tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01d.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01DEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01d.view.MITM01DModule

/**
 * View holder for the MITM01D module
 */
class MITM01DModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    private var module: MITM01DModule? = null

    init {
        // A view of any other type leaves module null, so later binds do nothing.
        this.module = module as? MITM01DModule
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01D.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type reaches the module as null instead of throwing.
        module?.setData(model as? MITM01DEntity, homeTabId)
    }
}
