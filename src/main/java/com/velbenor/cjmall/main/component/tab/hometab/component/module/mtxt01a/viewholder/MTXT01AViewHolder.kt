/*
 * Binds a home-tab row to an MTXT01AModule: the item view is cast once at construction, and each
 * bind passes the row model and the construction-time tab id to the module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mtxt01a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01.MTXT01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mtxt01a.view.MTXT01AModule

class MTXT01AViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    // MARK: - Properties

    private var module = module as? MTXT01AModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MTXT01A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Nothing is bound if the view is not an MTXT01AModule; a model of any other type arrives
        // as null.
        module?.setData(
            model = model as? MTXT01AEntity,
            homeTabId = homeTabId
        )
    }
}
