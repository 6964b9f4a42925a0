/*
 * Binds home-tab data to an MBNR05GModule inside a RecyclerView, reporting the MBNR05G module type
 * and passing the bound model and tab id straight to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05GEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view.MBNR05GModule

class MBNR05GModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * Null when the given view is not an MBNR05GModule, in which case every bind does nothing.
     */
    private var module: MBNR05GModule? = module as? MBNR05GModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR05G.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of any other type reaches setData as null rather than throwing.
        module?.setData(model as? MBNR05GEntity, homeTabId)
    }

}
